package com.sap.caf.foundation.mls.logging;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Profiler class to keep some performance measures
 * 
 */
public class CAFProfiler {

	private static CAFLogger log = CAFLogger.createLogger(CAFProfiler.class);
	/**
	 * Task name -> {last start time, total elapsed ms, hit count}. The static map is shared by all
	 * callers; access is synchronized on the class.
	 */
	private static HashMap<String, long[]> profiles = new HashMap<String, long[]>();

	/**
	 * Task name -> start times of the runs not stopped yet, so overlapping runs of one task each
	 * keep their own start time.
	 */
	private static HashMap<String, LinkedList<Long>> runningStarts = new HashMap<String, LinkedList<Long>>();

	/**
	 * Returns the time record of the task, creating an empty one if none exists yet
	 */
	private static long[] getTimeRecord(String task) {
		long[] timeRecord = (long[]) profiles.get(task);
		if (timeRecord == null) {
			timeRecord = new long[3];
			timeRecord[0] = 0;
			timeRecord[1] = 0;
			timeRecord[2] = 0;
			profiles.put(task, timeRecord);
		}
		return timeRecord;
	}

	/**
	 * Start profiling execution for specified task
	 * 
	 * @param task
	 */
	public static synchronized void startProfile(String task) {
		long[] timeRecord = getTimeRecord(task);
		timeRecord[0] = System.currentTimeMillis();
		runningStarts.computeIfAbsent(task, k -> new LinkedList<Long>()).add(timeRecord[0]);
	}

	/**
	 * Stop profiling execution for specified task
	 * 
	 * @param task
	 */
	public static synchronized void stopProfile(String task) {
		long currentTime = System.currentTimeMillis();
		long[] timeRecord = getTimeRecord(task);
		LinkedList<Long> starts = runningStarts.get(task);
		// Adds the time since the latest start not stopped yet, e.g. start 1000, stop 1250 adds
		// 250 ms. Stopping a task that was never started takes the start as 0, so the current
		// clock value is added.
		timeRecord[1] += currentTime - (starts == null || starts.isEmpty() ? timeRecord[0] : starts.removeLast());
		timeRecord[2]++;
	}

	/**
	 * 
	 * @param task
	 * @return Array of three longs representing execution of specified task : start time, total time,
	 *         hit count
	 */
	public static synchronized long[] getProfile(String task) {
		// Returns the live record, not a copy, and creates an empty record for an unknown task.
		return getTimeRecord(task);
	}

	/**
	 * return a status which is a serialized list of information messages about the measure times so far
	 * 
	 * @return the status object with the logged times
	 */
	public static synchronized Status getStatus() {
		// The sums from the first loop are not used in the messages.
		Status status = new Status();
		long totalSum = 0;
		long countSum = 0;
		for (Iterator iter = profiles.keySet().iterator(); iter.hasNext();) {
			String profiledTask = (String) iter.next();
			long[] timeRecord = getProfile(profiledTask);
			long total = timeRecord[1];
			long count = timeRecord[2];
			totalSum += total;
			countSum += count;
		}
		// create status log information with the time intervals collected by name
		for (Iterator iter = profiles.keySet().iterator(); iter.hasNext();) {
			String profiledTask = (String) iter.next();
			long[] timeRecord = getProfile(profiledTask);
			long total = timeRecord[1];
			long count = timeRecord[2];
			double avg = total;
			// Skips the division when the total is zero, so a task with zero hits gives average 0
			// instead of NaN. A total above zero with zero hits gives Infinity.
			if (avg != 0)
				avg = avg / count;
			status
					.addInformationMessage(MessageFormat
							.format(Messages
									.getString("0.total.1.ms.hitcount.2.average.3.ms"), profiledTask, new Long(total), new Long(count), new Double(avg))); //$NON-NLS-1$
		}
		return status;
	}

	/**
	 * Log to the CAF logger the status log list with the collected time intervals
	 */
	public static void logStatus() {
		log.logInfo(getStatus().toString());
	}
}

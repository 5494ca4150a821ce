package com.sap.caf.foundation.common.utils;

import com.sap.caf.foundation.common.IProgressMonitor;

/**
 * A progress monitor that reports nothing; it only keeps the cancel flag.
 */
public class NullProgressMonitor implements IProgressMonitor {

    /**
     * The cancel flag is the only state. Sub-monitors are this object, so canceling one cancels
     * all.
     */
    private boolean canceled = false;

    public void beginTask(String aName, int aTotalWork) {
    }

    public void done() {
    }

    /**
     * Progress reports are dropped, whatever the amount.
     */
    public void internalWorked(double aWork) {
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean aValue) {
        canceled = aValue;
    }

    public void setTaskName(String aName) {
    }

    public void subTask(String aName) {
    }

    public void worked(int aWork) {
    }

    /**
     * The sub-monitor is this monitor itself, so it shares the cancel flag.
     */
    public IProgressMonitor createSubMonitor(int ticksToAllocate) {
        return this;
    }
}

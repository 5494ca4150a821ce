package com.sap.caf.foundation.common.status;

import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mls.logging.CAFLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds a list of warnings, errors and information messages. This is intended to be a general purpose report or
 * "status" of a method's or service's execution.
 */
public class Status {

    /**
     * CAF Logger
     */
    private static CAFLogger logger = CAFLogger.createLogger(Status.class);

    /**
     * Lock for the internal variables - needed when <b>updateStatusFlags</b> is in action.
     */
    private final ReentrantLock lock_ = new ReentrantLock();

    /**
     * The current messages.
     */
    private MessagesList<StatusMessage> messages = new MessagesList<StatusMessage>();

    /**
     * Flag indicating if the current messages are still valid. If not, the next added message clears them first.
     */
    boolean isNew = true;

    /**
     * Time of the last calculation of the status flags.
     */
    long lastStatusFlagsCalculationAt = 0L;

    /**
     * Indicates if the last messages' set has errors.
     */
    boolean hasErrors = false;

    /**
     * Indicates if the last messages' set has warnings.
     */
    boolean hasWarnings = false;

    /**
     * Indicates if the last messages' set has information
     * messages.
     */
    boolean hasInformation = false;

    /**
     * Gets the list of messages.
     * 
     * @return The messages.
     */
    public List<StatusMessage> getMessages() {
        // Returns the live MessagesList, so changes made through the returned list also update
        // lastChangedAt and the cached flags.
        return messages;
    }

    /**
     * Sets the list of messages.
     * 
     * @param messages The new list.
     */
    public void setMessages(MessagesList<StatusMessage> messages) {
        // The list's own lastChangedAt takes over; resetting lastStatusFlagsCalculationAt makes the
        // next flag query recompute the flags for the new list.
        this.messages = messages;
        lastStatusFlagsCalculationAt = 0L;
    }

    /**
     * Clears the list of messages.
     */
    public void clear() {
        messages.clear();
    }

    /**
     * Marks the current messages as outdated. The next added message replaces them.
     */
    public void deprecate() {
        // Nothing is removed here; the old messages stay visible until the next addMessage, or
        // addStatus with messages, clears them.
        isNew = false;
    }

    /**
     * Adds a message to the list of messages.
     * 
     * @param statusMessage The new <code>StatusMessage</code> object.
     */
    public void addMessage(StatusMessage statusMessage) {


        // lock waits until another thread releases the lock, so the body never runs unlocked;
        // the finally block unlocks only when this thread actually holds the lock.
        lock_.lock();

        try {
            // Reached after deprecate(): the first new message replaces the whole old set rather
            // than adding to it.
            if (!isNew) {
                // The messages were deprecated - start a new set
                clear();
                isNew = true;
            }

            messages.add(statusMessage);
        } finally {
            if (lock_.isHeldByCurrentThread()) {
                lock_.unlock();
            }
        }
    }

    /**
     * Adds the messages of the given <code>Status</code> to the current status. The given Status object itself is not stored;
     * its messages are added as the same object references (i.e. no cloning involved). If the given object is null or empty nothing
     * will be done. 
     * <p>Throws exception if the given <code>Status</code> is the same as the current one.</p>
     *
     * @param status The new status object.
     * @return The current status object.
     * @exception throws <b>IllegalStateException</b> if the argument <b>status</b> is the same as the current object.
     */
    public Status addStatus(Status status) {
        if (status != null) {
            // Adding a status to itself would make addAll read the list it is appending to, so
            // this case is rejected before anything changes.
            if (this.equals(status)) {
                IllegalStateException illstex =
                        new IllegalStateException(Messages.getString("cannot.add.status.to.itself"));
                logger.logThrowable(status.toString(), illstex);
                throw illstex;
            }

            // Messages are shared by reference, not copied. After deprecate() the merged messages
            // start the new set, as the first added message does; the given status's own
            // deprecation state is ignored.
            if (!isNew && !status.getMessages().isEmpty()) {
                clear();
                isNew = true;
            }
            messages.addAll(status.getMessages());
        }
        return this;
    }

    /**
     * Adds an information message to the list of messages.
     * 
     * @param message The message's text.
     * @param additionalInfo Holds data about the message. This is used not only to show more information to the user
     *        but also to allow different methods to perform different actions according to the contents of additionalInfo.
     * @see #addInformationMessage(String)
     * @see StatusMessage#setAdditionalInfo(Object)
     */
    public void addInformationMessage(String message, Object additionalInfo) {
        addMessage(StatusMessage.createInformation(message, additionalInfo));
    }

    /**
     * A convenience method to add an information message. Adds a message to the list of messages without using additionalData.
     *
     * @param message The message's text.
     * @see #addInformationMessage(String, Object)
     * @see StatusMessage#setAdditionalInfo(Object)
     */
    public void addInformationMessage(String message) {
        addMessage(StatusMessage.createInformation(message, null));
    }

    /**
     * Adds a warning message to the list of messages.
     * 
     * @param message The message's text.
     * @param additionalInfo Holds data about the message. This is used not only to show more information to the user
     *        but also to allow different methods to perform different actions according to the contents of additionalInfo.
     * @see #addWarningMessage(String)
     * @see StatusMessage#setAdditionalInfo(Object)
     */
    public void addWarningMessage(String message, Object additionalInfo) {
        addMessage(StatusMessage.createWarning(message, additionalInfo));
    }

    /**
     * A convenience method to add a warning message. Adds a message to the list of messages without using additionalData.
     *
     * @param message The message's text.
     * @see #addWarningMessage(String, Object)
     * @see StatusMessage#setAdditionalInfo(Object)
     */
    public void addWarningMessage(String message) {
        addMessage(StatusMessage.createWarning(message, null));
    }

    /**
     * Adds an error message to the list of messages.
     * 
     * @param message The message's text.
     * @param additionalInfo Holds data about the message. This is used not only to show more information to the user
     *        but also to allow different methods to perform different actions according to the contents of additionalInfo.
     * @see #addErrorMessage(String)
     * @see StatusMessage#setAdditionalInfo(Object)
     */
    public void addErrorMessage(String message, Object additionalInfo) {
        addMessage(StatusMessage.createError(message, additionalInfo));
    }

    /**
     * A convenience method to add an error message. Adds a message to the list of messages without using additionalData.
     *
     * @param message The message's text.
     * @see #addErrorMessage(String, Object)
     * @see StatusMessage#setAdditionalInfo(Object)
     */
    public void addErrorMessage(String message) {
        addMessage(StatusMessage.createError(message, null));
    }

    /**
     * Evaluates the last messages' set.
     */
    private void updateStatusFlags() {

        // Same blocking lock pattern as addMessage; a concurrent addMessage waits until this
        // iteration has finished.
        lock_.lock();

        try {
            // All flags are reset before the scan, so a flag cleared by removing its last message
            // really turns false.
            hasErrors = false;
            hasWarnings = false;
            hasInformation = false;

            Iterator<StatusMessage> it = messages.iterator();
            while (it.hasNext()) {
                StatusMessage message = it.next();
                int msgType = message.getType();

                switch (msgType) {

                case StatusMessage.ERROR: // error
                    if (hasErrors == false) {
                        hasErrors = true;
                    }
                    break;

                case StatusMessage.WARNING: // warning
                    if (hasWarnings == false) {
                        hasWarnings = true;
                    }
                    break;

                case StatusMessage.INFORMATION: // information
                    if (hasInformation == false) {
                        hasInformation = true;
                    }
                    break;

                // Only types 0, 1 and 2 are accepted; any other value fails the flag query instead
                // of being ignored.
                default:
                    StringBuilder err = new StringBuilder();
                    err.append("Unknown StatusMessage type ").append(msgType);
                    err.append(" for message: ").append(message);
                    throw new IllegalStateException(err.toString());
                }
            }

            // Records the time of this pass; the has* methods compare it with the list's
            // lastChangedAt.
            lastStatusFlagsCalculationAt = System.currentTimeMillis();
        } finally {
            if (lock_.isHeldByCurrentThread()) {
                lock_.unlock();
            }
        }

    }

    /**
     * Indicates if there are errors.
     *
     * @return <b>true</b> if there is at least one error.
     */
    public boolean hasErrors() {
        // The comparison uses <= because a change and a recalculation in the same millisecond get
        // equal timestamps; recalculating then is the cautious choice. A fresh Status has both at
        // 0, so the first call always calculates.
        if (lastStatusFlagsCalculationAt <= messages.lastChangedAt) {
            updateStatusFlags();
        }

        return hasErrors;
    }

    /**
     * Indicates if there are warnings.
     *
     * @return <b>true</b> if there is at least one warning.
     */
    public boolean hasWarnings() {

        if (lastStatusFlagsCalculationAt <= messages.lastChangedAt) {
            updateStatusFlags();
        }

        return hasWarnings;
    }

    /**
     * Indicates if there are information messages.
     *
     * @return <b>true</b> if there is one information message at least.
     */
    public boolean hasInformation() {
        if (lastStatusFlagsCalculationAt <= messages.lastChangedAt) {
            updateStatusFlags();
        }

        return hasInformation;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < messages.size(); i++) {
            sb.append(messages.get(i).toString());

            Object adInfo = messages.get(i).getAdditionalInfo();
            // For an exception only its message text is shown, not its toString, so the class name
            // is left out.
            if (adInfo instanceof Exception) {
                sb.append(": ").append(((Exception) adInfo).getMessage()).append("\n");
            } else if (adInfo != null) {
                // A failing toString of additionalInfo must not break the whole report; the entry
                // then ends after the ": " separator.
                try {
                    sb.append(": ").append(adInfo.toString()).append("\n");
                } catch (RuntimeException e) {
                    sb.append("\n");
                }
            } else {
                sb.append("\n");
            }
        }

        return sb.toString();
    }

    /**
     * A list that records the time of its last modification, so the status flags are only recalculated after a change.
     *
     */
    public static class MessagesList<E> extends ArrayList<E> implements List<E> {

        /**
         * Every mutating override sets this before calling super, so a change that throws still
         * counts as a change and forces a harmless recalculation.
         */
        long lastChangedAt = 0;

        
        public void add(int index, E element) {
            lastChangedAt = System.currentTimeMillis();
            super.add(index, element);
        }

        
        public boolean add(E o) {
            lastChangedAt = System.currentTimeMillis();
            return super.add(o);
        }

        
        public boolean addAll(Collection c) {
            lastChangedAt = System.currentTimeMillis();
            return super.addAll(c);
        }

        
        public E remove(int index) {
            lastChangedAt = System.currentTimeMillis();
            return super.remove(index);
        }

        
        public boolean remove(Object o) {
            lastChangedAt = System.currentTimeMillis();
            return super.remove(o);
        }

        
        public boolean addAll(int index, Collection c) {
            lastChangedAt = System.currentTimeMillis();
            return super.addAll(index, c);
        }

        public void clear() {
            lastChangedAt = System.currentTimeMillis();
            super.clear();
        }

        
        protected void removeRange(int fromIndex, int toIndex) {
            lastChangedAt = System.currentTimeMillis();
            super.removeRange(fromIndex, toIndex);
        }

        public E set(int index, E element) {
            lastChangedAt = System.currentTimeMillis();
            return super.set(index, element);
        }

        
        /**
         * trimToSize leaves the contents unchanged, yet it still marks the list as changed.
         */
        public void trimToSize() {
            lastChangedAt = System.currentTimeMillis();
            super.trimToSize();
        }

        
        public boolean removeAll(Collection c) {
            lastChangedAt = System.currentTimeMillis();
            return super.removeAll(c);
        }


        public boolean retainAll(Collection c) {
            lastChangedAt = System.currentTimeMillis();
            return super.retainAll(c);
        }
    }


    /**
     * Removes all duplicate messages from the current status object.
     * After normalizing all messages in current status object are unique according to their <code>equals()</code>.
     * 
     * ATTENTION: this method modifies the current object's messages. Only some implementations 
     * of <code>StatusMessage</code> correctly implement the <code>equals()</code> method! 
     * 
     */
    public void normalize() {
        // collect the unique messages in an intermediate list first,
        // then push them back into the messages list
        lock_.lock();
        
        try {
            
            // contains uses StatusMessage.equals, so removing duplicates works only as well as
            // that method, and the cost is quadratic in the number of messages. The first
            // occurrence keeps its position.
            List<StatusMessage> normalizedMessages = new ArrayList<StatusMessage>();
            
            for (StatusMessage message: messages) {
                if (!normalizedMessages.contains(message)) { 
                    normalizedMessages.add(message);
                }
            }
            
            //replace in 2 steps: first remove old, then insert new messages
            messages.clear();
            // clear and addAll each update lastChangedAt, so the flags get recalculated
            // afterwards.
            messages.addAll(normalizedMessages);
            
        } finally {
            if (lock_.isHeldByCurrentThread()) {
                lock_.unlock();
            }
        }
    }
}

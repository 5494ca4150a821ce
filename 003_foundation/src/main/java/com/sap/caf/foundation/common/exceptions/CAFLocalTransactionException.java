package com.sap.caf.foundation.common.exceptions;

/**
 * Thrown when a local transaction of a model cannot be begun, committed or rolled back.
 */
public class CAFLocalTransactionException extends CAFBaseException {

    private static final long serialVersionUID = 1L;

    /**
     * This exception is checked through CAFBaseException, so begin, commit and rollback callers
     * must catch or declare it.
     */
    public CAFLocalTransactionException() {
        super();
    }

    public CAFLocalTransactionException(String message) {
        super(message);
    }

    public CAFLocalTransactionException(Throwable cause) {
        super(cause);
    }

    public CAFLocalTransactionException(String message, Throwable cause) {
        super(message, cause);
    }
}

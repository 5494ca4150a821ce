/*
 * Checked root exception whose four constructors pass straight to the matching Exception
 * constructors; CAFModelException and CAFLocalTransactionException extend it.
 */
package com.sap.caf.foundation.common.exceptions;

/**
 * Root of the checked exceptions of the foundation.
 */
public class CAFBaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public CAFBaseException() {
        super();
    }

    public CAFBaseException(String message) {
        super(message);
    }

    public CAFBaseException(Throwable cause) {
        super(cause);
    }

    public CAFBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

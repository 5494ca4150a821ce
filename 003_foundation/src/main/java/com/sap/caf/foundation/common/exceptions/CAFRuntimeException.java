package com.sap.caf.foundation.common.exceptions;

/**
 * Root of the unchecked exceptions of the foundation.
 */
public class CAFRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CAFRuntimeException() {
        super();
    }

    public CAFRuntimeException(String message) {
        super(message);
    }

    public CAFRuntimeException(Throwable cause) {
        super(cause);
    }

    public CAFRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The cause comes first, as its callers pass it.
     */
    public CAFRuntimeException(Throwable cause, String message) {
        // Both orders store the same message and cause. A call with a cause and a message gets the
        // same result whichever order it uses.
        super(message, cause);
    }
}

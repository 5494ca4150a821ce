package com.sap.caf.foundation.common.exceptions;

/**
 * Thrown when an argument passed to a foundation service is not valid.
 */
public class CAFIllegalArgumentException extends CAFRuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * This exception is unchecked through CAFRuntimeException, and it is not a
     * java.lang.IllegalArgumentException. A catch block for the latter does not see it.
     */
    public CAFIllegalArgumentException() {
        super();
    }

    public CAFIllegalArgumentException(String message) {
        super(message);
    }

    public CAFIllegalArgumentException(Throwable cause) {
        super(cause);
    }

    public CAFIllegalArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}

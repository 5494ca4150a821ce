package com.sap.caf.foundation.common.exceptions;

/**
 * Thrown when a model cannot be loaded, saved or unloaded.
 */
public class CAFModelException extends CAFBaseException {

    private static final long serialVersionUID = 1L;

    /**
     * This exception is checked through CAFBaseException, so callers that load, save or unload
     * must catch or declare it.
     */
    public CAFModelException() {
        super();
    }

    public CAFModelException(String message) {
        super(message);
    }

    public CAFModelException(Throwable cause) {
        super(cause);
    }

    public CAFModelException(String message, Throwable cause) {
        super(message, cause);
    }
}

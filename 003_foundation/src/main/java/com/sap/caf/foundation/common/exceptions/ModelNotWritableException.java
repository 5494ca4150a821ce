/*
 * Unchecked through CAFRuntimeException, so setters on a read-only model can throw it without
 * declaring it. Its four constructors pass to the message and cause forms of the parent; the
 * cause-first form is not offered.
 */
package com.sap.caf.foundation.common.exceptions;

/**
 * Thrown when a read-only model is asked to change.
 */
public class ModelNotWritableException extends CAFRuntimeException {

    private static final long serialVersionUID = 1L;

    public ModelNotWritableException() {
        super();
    }

    public ModelNotWritableException(String message) {
        super(message);
    }

    public ModelNotWritableException(Throwable cause) {
        super(cause);
    }

    public ModelNotWritableException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.sap.caf.foundation.common.status;

/**
 * One message of a {@link Status}: a type (information, warning or error), a text and optional
 * additional info (for example the model element the message is about, or a <code>Throwable</code>).
 */
public class StatusMessage {

    /** Type of an information message. */
    public static final int INFORMATION = 0;

    /** Type of a warning message. */
    public static final int WARNING = 1;

    /** Type of an error message. */
    public static final int ERROR = 2;

    /**
     * Only the type is final. Changing text or additionalInfo changes equals and hashCode, so a
     * message must not be changed while it sits in a hash-based collection.
     */
    private final int type;

    private String text;

    private Object additionalInfo;

    /**
     * Any int is accepted here. Only the three factories guarantee one of the defined types.
     */
    protected StatusMessage(int type, String text, Object additionalInfo) {
        this.type = type;
        this.text = text;
        this.additionalInfo = additionalInfo;
    }

    public static StatusMessage createInformation(String text, Object additionalInfo) {
        return new StatusMessage(INFORMATION, text, additionalInfo);
    }

    public static StatusMessage createWarning(String text, Object additionalInfo) {
        return new StatusMessage(WARNING, text, additionalInfo);
    }

    public static StatusMessage createError(String text, Object additionalInfo) {
        return new StatusMessage(ERROR, text, additionalInfo);
    }

    /**
     * @return one of {@link #INFORMATION}, {@link #WARNING}, {@link #ERROR}
     */
    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Object getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(Object additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusMessage)) {
            return false;
        }
        StatusMessage other = (StatusMessage) obj;
        // Two messages are equal when type, text and additional info all match, with null matching
        // only null.
        return type == other.type && equal(text, other.text) && equal(additionalInfo, other.additionalInfo);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * This uses the same fields as equals, so the two stay consistent. For example, ERROR with
     * null text and null info gives 2, then 62, then 1922.
     */
    public int hashCode() {
        int h = type;
        h = 31 * h + (text == null ? 0 : text.hashCode());
        h = 31 * h + (additionalInfo == null ? 0 : additionalInfo.hashCode());
        return h;
    }

    /**
     * @return the message text
     */
    public String toString() {
        // This returns null when the text is null.
        return text;
    }
}

/*
 * Bean with string min, max and operation fields, each with a getter and a setter. Query filter
 * conversion fills it on the application side, and fields left unset stay null.
 */
package t;

/** Bean of structure Filter, the application side of a query filter. */
public class Filter {

    private String minValue;
    private String maxValue;
    private String operation;

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}

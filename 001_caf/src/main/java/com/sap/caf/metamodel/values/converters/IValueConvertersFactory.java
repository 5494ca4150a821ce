package com.sap.caf.metamodel.values.converters;

/**
 * Single access point to the value converters for messages, type references, simple types,
 * structures and query filters.
 */
public interface IValueConvertersFactory {

    /**
     * Retrieves the tool for converting CAF operation messages
     */
    public abstract IOperationMessageValueConverter getOperationMessageValueConverter();

    /**
     * Retrieves the tool for converting CAF type references
     */
    public abstract ITypeReferenceValueConverter getTypeReferenceValueConverter();

    public abstract ISimpleTypeValueConverter getSimpleTypeValueConverter();

    public abstract IStructureValueConverter getStructureValueConverter();

    public abstract IQueryFilterValueConverter getQueryFilterValueConverter();

}

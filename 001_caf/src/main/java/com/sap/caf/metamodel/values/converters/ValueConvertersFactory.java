/*
 * Builds one set of five value converters on first use and hands them out through getters. The
 * constructor gives each converter the object from TypeValuesFactory.getInstance(), and
 * getInstance keeps the resulting factory in a static field, so callers always receive the same
 * converters.
 */
package com.sap.caf.metamodel.values.converters;

import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.metamodel.values.TypeValuesFactory;

/**
 * Implements {@link IValueConvertersFactory}
 */
public class ValueConvertersFactory implements IValueConvertersFactory
{
    /**
     * Null until the first getInstance call, then the one factory returned by every later call.
     */
    private static ValueConvertersFactory instance;

    /**
     * Each converter field is assigned once in the constructor and never reassigned, so the
     * getters always return the same objects.
     */
    private IOperationMessageValueConverter operationMessageValueConverter = null;
    private ITypeReferenceValueConverter    typeReferenceValueConverter    = null;
    private ISimpleTypeValueConverter       simpleTypeValueConverter       = null;
    private IStructureValueConverter        structureValueConverter        = null;
    private IQueryFilterValueConverter      queryFilterValueConverter      = null;

    /**
     * Constructor.
     */
    private ValueConvertersFactory()
    {
        // create a common ITypeValuesFactory for all the converters
        ITypeValuesFactory typeValuesFactory = TypeValuesFactory.getInstance();

        // create the converters
        operationMessageValueConverter = new OperationMessageValueConverter(typeValuesFactory);
        typeReferenceValueConverter = new TypeReferenceValueConverter(typeValuesFactory);
        simpleTypeValueConverter = new SimpleTypeValueConverterSupportJAXBElement(typeValuesFactory);
        // Gets its own TypeReferenceValueConverter, a separate object from the one
        // getTypeReferenceValueConverter returns.
        structureValueConverter = new StructureValueConverterSupportJAXBElement(typeValuesFactory, new TypeReferenceValueConverter(
                typeValuesFactory));
        // Likewise wraps a fresh simple type converter rather than the simpleTypeValueConverter
        // field, and takes the type values factory from a second getInstance call.
        queryFilterValueConverter = new QueryFilterValueConverter(new SimpleTypeValueConverterSupportJAXBElement(typeValuesFactory),
                TypeValuesFactory.getInstance());
    }

    /**
     * Returns an IValueConvertersFactory.
     */
    public static IValueConvertersFactory getInstance()
    {
        // Lazy creation: the constructor, and with it all converter construction, runs only when
        // no factory exists yet.
        if (instance == null)
        {
            instance = new ValueConvertersFactory();
        }

        return instance;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.caf.metamodel.values.converters.IValueConvertersFactory#getOperationMessageValueConverter()
     */
    public IOperationMessageValueConverter getOperationMessageValueConverter()
    {
        return operationMessageValueConverter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.caf.metamodel.values.converters.IValueConvertersFactory#getTypeReferenceValueConverter()
     */
    public ITypeReferenceValueConverter getTypeReferenceValueConverter()
    {
        return typeReferenceValueConverter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.caf.metamodel.values.converters.IValueConvertersFactory#getSimpleTypeValueConverter()
     */
    public ISimpleTypeValueConverter getSimpleTypeValueConverter()
    {
        return simpleTypeValueConverter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.caf.metamodel.values.converters.IValueConvertersFactory#getStructureValueConverter()
     */
    public IStructureValueConverter getStructureValueConverter()
    {
        return structureValueConverter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.caf.metamodel.values.converters.IValueConvertersFactory#getQueryFilterValueConverter()
     */
    public IQueryFilterValueConverter getQueryFilterValueConverter()
    {
        // Returns the object built in the constructor, not a new converter per call.
        return queryFilterValueConverter;
    }
}

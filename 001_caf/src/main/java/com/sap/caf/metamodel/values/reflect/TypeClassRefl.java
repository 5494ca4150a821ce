package com.sap.caf.metamodel.values.reflect;

import com.sap.caf.foundation.mfw.types.JavaTypesUtils;
import com.sap.caf.foundation.mfw.types.TypeValuesConverter;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.rt.exception.CAFBaseRuntimeException;
import com.sap.tc.logging.Location;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;

import javax.xml.namespace.QName;

/**
 * Offers a facility for doing reflective operations on Java classes that represent
 * types, for example retrieving the instance of such classes, getting
 * and setting specific attributs using their names, etc. These facility is especially
 * appropriate when the modeling has been used to create the types.
 */
public class TypeClassRefl
{
    private static final Location location = Location.getLocation(TypeClassRefl.class);

    /**
     * Returns a new instance associated with this Java class instance or new one created using
     * the JAXB bind approach.
     * 
     * @param type
     *            the IType.
     * @param cl
     *            the class loader.
     * @return new instance associated with this Java class instance or new one created using the JAXB bind approach.
     */
    public static Object newInstance(IType type, ClassLoader cl)
    {
        if (type instanceof ISimpleType)
        {
            try
            {
                // A known Java type gets a ready default value, and only other types are created
                // by reflection through their no-argument constructor.
                Object obj = getNewDefaultValueAsObject((ISimpleType) type);

                if (obj != null)
                {
                    return obj;
                }

                IJavaSimpleTypeAspect aspect = getJavaSimpleTypeAspect((ISimpleType) type);

                String className = aspect.getFullyQualifiedClassName();

                Class c = cl.loadClass(className);
                return c.newInstance();
            }
            catch (Exception e)
            {
                throw new CAFBaseRuntimeException(location, e);
            }
        }
        else
        {
            // Any non-simple type is assumed to be an IStructure, otherwise a ClassCastException
            // is thrown.
            String className = StructureTypeClassRefl.getJavaStructureTypeAspect((IStructure) type).getFullyQualifiedClassName();
            return StructureTypeClassRefl.newInstance(className, cl);
        }
    }

    /**
     * Returns the class corresponding to this type reference within this classloader.
     * 
     * @param cl
     *            the classLoader
     * @return the class corresponding to this type reference within this classloader.
     */
    public static Class<?> getClass(ITypeReference typeRef, ClassLoader cl)
    {
        if (typeRef == null)
        {
            return null;
        }

        IType type = typeRef.getReferenced();

        if (type == null)
        {
            throw new CAFBaseRuntimeException(location, "Type reference with name " + typeRef.getName() + " don't reference any type.");
        }

        // Multidimensional collections are not supported as parameters,
        // so every collection reference maps to Collection.
        if (typeRef.isCollection())
        {
            // The check comes before the simple/structure split, so a collection of any element
            // type yields Collection.class.
            return Collection.class;
        }

        String className = null;

        if (type instanceof ISimpleType)
        {
            IJavaSimpleTypeAspect aspect = getJavaSimpleTypeAspect((ISimpleType) type);

            className = aspect.getFullyQualifiedClassName();

            // a byte array cannot be loaded by class name
            if (className.equals(JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE) && aspect.isArray())
            {
                return byte[].class;
            }

        }
        else
        {
            className = StructureTypeClassRefl.getJavaStructureTypeAspect((IStructure) type).getFullyQualifiedClassName();
        }

        try
        {
            return cl.loadClass(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
    }

    /**
     * Returns the JavaSimpleTypeAspect aspects from this CAF type.
     * 
     * @return the JavaSimpleTypeAspect aspects from this CAF type.
     */
    public static IJavaSimpleTypeAspect getJavaSimpleTypeAspect(ISimpleType simpleType)
    {
        TypeValuesConverter converter = TypeValuesConverter.newInstance();
        IJavaSimpleTypeAspect aspect = converter.getJavaSimpleTypeAspect(simpleType);
        return aspect;
    }

    /**
     * Returns a new instance associated with this CAF type or <code>null</code> if a new instance of
     * the associated Java class should be created using the JAXB bind approach.
     * 
     * @return new instance associated with this CAF type or <code>null</code> if a new instance of
     *         the associated Java class should be created using the JAXB bind approach.
     */
    public static Object getNewDefaultValueAsObject(ISimpleType type)
    {
        if (type == null)
        {
            return null;
        }

        IJavaSimpleTypeAspect aspect = getJavaSimpleTypeAspect(type);

        String className = aspect.getFullyQualifiedClassName();

        boolean isArray = aspect.isArray();

        TypeValuesConverter converter = TypeValuesConverter.newInstance();

        if (className.equals(JavaTypesUtils.JAVA_TYPE_OBJECT))
        {
            // Each call returns a fresh default where the type is mutable. Numeric types default
            // to zero and Boolean to false.
            return new Object();
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_BYTE))
        {
            return Byte.valueOf("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_BOOLEAN))
        {
            return Boolean.FALSE;
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_DOUBLE))
        {
            return Double.valueOf("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_FLOAT))
        {
            return Float.valueOf("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_INT))
        {
            return Integer.valueOf("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_LONG))
        {
            return Long.valueOf("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BOXED_SHORT))
        {
            return Short.valueOf("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_STRING))
        {
            return "";
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BIG_DECIMAL))
        {
            return new BigDecimal("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_BIG_INTEGER))
        {
            return new BigInteger("0");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPES_QNAME))
        {
            // QName rejects a null local part, so a single space is used as a placeholder.
            return new QName(" ");
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_XML_GREGORIAN_CALENDAR))
        {
            return converter.getNewDefaultXMLGregorianCalendarValue();
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_XML_DURATION))
        {
            return converter.getNewDefaultDurationValue();
        }
        else if (className.equals(JavaTypesUtils.JAVA_TYPE_PRIMITIVE_BYTE) && isArray)
        {
            return new byte[0];
        }
        else
        {
            // Null means no built-in default exists, and the caller then instantiates the class
            // itself.
            return null;
        }
    }
}

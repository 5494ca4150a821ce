package com.sap.caf.metamodel.values.reflect;

import com.sap.caf.rt.exception.CAFBaseRuntimeException;
import com.sap.tc.logging.Location;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.xml.bind.JAXBElement;

/**
 * Allow construction of the {@link JAXBElement} dynamically during base generated code wrapping.
 */
public class JAXBElementObjectFactory
{
    private static final Location location = Location.getLocation(JAXBElementObjectFactory.class);

    /**
     * Returns the JAXBElement.
     * 
     * @param fullyQualifiedName -
     *            the fully qualified name of the java class associated with the structure type.
     * @param attributeName -
     *            the name of the attribute the value should be assosiated with.
     * @param cl -
     *            the classLoader, used to retrieve the java class.
     * @param value -
     *            the value to be associated with the attribute of the structure.
     * @return JAXBElement
     */
    public static JAXBElement<?> newJAXBElement(String fullyQualifiedName, String attributeName, ClassLoader cl, Object value)
    {
        // create the object factory
        Object objectFactory = StructureTypeClassRefl.createNewObjectFactory(fullyQualifiedName, cl);

        // construct the create${Element} mthod name
        String methodName = StructureTypeClassRefl.getCreateMethodName(fullyQualifiedName);
        // The name is the factory create method plus the capitalized attribute, e.g. "createOrder"
        // and "total" give "createOrderTotal".
        StringBuilder methodNameBuilder = new StringBuilder(methodName);
        methodNameBuilder.append(JavaIdentifierUtil.capitalize(attributeName));
        String createMethodName = methodNameBuilder.toString();

        try
        {
            Method m = null;

            // try to find create${Element} method which takes "value" object as construcor.
            // if failed try to find one by reflection
            try
            {
                // An exact match on the runtime class of value is tried first, which is cheap but
                // misses methods declared with a supertype parameter. A null value throws
                // NullPointerException here.
                m = objectFactory.getClass().getMethod(createMethodName, value.getClass());
            }
            catch (NoSuchMethodException e)
            {
                // As a fallback, the public methods are scanned for one with the same name and a
                // single parameter that the value's class is assignable to. The first match in
                // getMethods order wins, and that order is unspecified.
                Method[] methods = objectFactory.getClass().getMethods();

                for (int i = 0; i < methods.length; i++)
                {
                    if (methods[i].getName().equals(createMethodName))
                    {
                        Class<?>[] parameterTypes = methods[i].getParameterTypes();
                        if (parameterTypes.length == 1)
                        {
                            Class<?> paramClass = parameterTypes[0];
                            if (paramClass.isAssignableFrom(value.getClass()))
                            {
                                m = methods[i];
                                break;
                            }
                        }
                    }
                }
            }

            // No matching one-argument method exists, so the failure is reported with the method
            // and factory names.
            if (m == null)
            {
                throw new CAFBaseRuntimeException(location, "Cannot find the corresponding create method " + createMethodName
                        + " on an object fatory: " + objectFactory.getClass().getCanonicalName());
            }

            // The create method is expected to return a JAXBElement, otherwise a
            // ClassCastException follows. Exceptions from the invoked method arrive wrapped in
            // InvocationTargetException and are rethrown below.
            return (JAXBElement<?>) m.invoke(objectFactory, value);
        }
        catch (SecurityException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (IllegalArgumentException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (IllegalAccessException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (InvocationTargetException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
    }
}

package com.sap.caf.metamodel.values.reflect;

import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.rt.exception.CAFBaseRuntimeException;
import com.sap.tc.logging.Location;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Offers a facility for doing reflective operations on Java classes that represent
 * structure types, for example retrieving the instance of such classes, getting
 * and setting specific attributs using their names, etc. These facility is especially
 * appropriate when the modeling has been used to create the structure types.
 */
public class StructureTypeClassRefl
{
    private static final Location location = Location.getLocation(StructureTypeClassRefl.class);

    public static final char   PACKAGE_DELIM   = '.';

    public static final String OBJECT_FACTORY  = "ObjectFactory";

    // hold object factories based on classLoaders
    private static Map<ClassLoader, Map<String, Object>> factories = Collections.synchronizedMap(new WeakHashMap<ClassLoader, Map<String, Object>>());

    /**
     * Returns a new instance of the providedClass instance or new one created using
     * the JAXB bind approach.
     * 
     * @param fullyQualifiedName -
     *            the name on which an instance should be rerieved or created using JAXB bind approach.
     * @return new instance of the providedClass instance or new one created using the JAXB bind approach.
     */
    public static Object newInstance(String fullyQualifiedName, ClassLoader cl)
    {
        // create the object factory
        Object objectFactory = createNewObjectFactory(fullyQualifiedName, cl);
        String methodName = getCreateMethodName(fullyQualifiedName);

        try
        {
            // The no-argument create method of the factory, e.g. "createOrder" for "a.b.Order",
            // builds the empty instance.
            Method m = objectFactory.getClass().getMethod(methodName);
            return m.invoke(objectFactory);
        }
        catch (SecurityException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (NoSuchMethodException e)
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

    /**
     * Returns the value of the named attribute of an object of this class.
     * 
     * @param obj -
     *            the object the value should be extracted for.
     * @param name -
     *            the attribute name the value should be extracted for.
     * @return the value of the named attribute of an object of this class.
     */
    public static Object getValue(Object obj, String name)
    {
        // A bean with getProperty(String) is read through it, any other through its getter.
        if (hasGetPropertyMethod(obj))
        {
            try
            {
                Method m = obj.getClass().getMethod("getProperty", String.class);
                return m.invoke(obj, name);
            }
            catch (Exception e)
            {
                throw new CAFBaseRuntimeException(location, e);
            }
        }
        else
        {
            // The getter name is "get" plus the capitalized Java identifier built from the
            // attribute name.
            String ji = JavaIdentifierUtil.constructJavaIdentifier(name);
            String getter = "get" + JavaIdentifierUtil.capitalize(ji);

            try
            {
                Method m = obj.getClass().getMethod(getter);
                return m.invoke(obj);
            }
            catch (Exception e)
            {
                throw new CAFBaseRuntimeException(location, e);
            }
        }
    }

    /**
     * Sets the value of the named attribute of an object of this class.
     * 
     * @param obj -
     *            the object the value should be assigned to.
     * @param name -
     *            the attribute name the value should be assigned to.
     * @param value -
     *            the value to be assigned to the named attribute of an object of thi sclass.
     */
    public static void setValue(Object obj, String name, Object value)
    {
        // A null value is ignored silently, so an attribute can never be cleared through this
        // method.
        if ((value != null))
        {
            // A bean with setProperty(String, Object) is written through it, any other through its
            // setter.
            if (hasSetPropertyMethod(obj))
            {
                try
                {
                    Method m = obj.getClass().getMethod("setProperty", String.class, Object.class);
                    m.invoke(obj, name, value);
                }
                catch (Exception e)
                {
                    throw new CAFBaseRuntimeException(location, e);
                }
            }
            else
            {
                String ji = JavaIdentifierUtil.constructJavaIdentifier(name);
                String setter = "set" + JavaIdentifierUtil.capitalize(ji);

                try
                {
                    // The public one-argument setter whose parameter accepts the value is taken, a
                    // primitive parameter accepting its wrapper. The first match in getMethods order
                    // wins.
                    for (Method m : obj.getClass().getMethods())
                    {
                        if (m.getName().equals(setter) && m.getParameterTypes().length == 1
                                && MethodType.methodType(m.getParameterTypes()[0]).wrap().returnType().isInstance(value))
                        {
                            m.invoke(obj, value);
                            return;
                        }
                    }
                    throw new NoSuchMethodException(obj.getClass().getName() + "." + setter);
                }
                catch (Exception e)
                {
                    throw new CAFBaseRuntimeException(location, e);
                }
            }
        }
    }

    /**
     * Returns whether the Java class has a getProperty method.
     * 
     * @return whether the Java class has a getProperty method.
     */
    public static boolean hasGetPropertyMethod(Object obj)
    {
        return hasMethod(obj, "getProperty", String.class);
    }

    public static boolean hasSetPropertyMethod(Object obj)
    {
        return hasMethod(obj, "setProperty", String.class, Object.class);
    }

    private static boolean hasMethod(Object obj, String name, Class<?>... parameterTypes)
    {
        try
        {
            obj.getClass().getMethod(name, parameterTypes);
            return true;
        }
        catch (NoSuchMethodException e)
        {
            return false;
        }
    }

    /**
     * Returns a new instance of the corresponding ObjectFactory code. This instance is used for
     * the creation of instances based on JAXB bind approach.
     * 
     * The approach fores following naming pattern ${class.package}.{OBJECT_FACTORY} as a name of the ObjectFactory class.
     * 
     * @return a new instance of the corresponding ObjectFactory argument.
     */
    public static Object createNewObjectFactory(String fullyQualifiedName, ClassLoader cl)
    {
        // The get and the later put are separate steps, so two threads racing on a new loader can
        // each install a map, and one of them is lost. This costs only an extra factory instance.
        Map<String, Object> cachedObjectFactories = factories.get(cl);

        if (cachedObjectFactories != null)
        {
            Object objectFactory = cachedObjectFactories.get(fullyQualifiedName);

            if (objectFactory != null)
            {
                return objectFactory;
            }
        }
        else
        {
            cachedObjectFactories = Collections.synchronizedMap(new HashMap<String, Object>());
            factories.put(cl, cachedObjectFactories);
        }

        // One factory per package, e.g. "a.b.Order" gives "a.b.ObjectFactory". Different classes
        // in the same package still get separate cache entries with separate factory instances.
        String className = getObjectFactoryClass(fullyQualifiedName);

        try
        {
            // A null fullyQualifiedName makes className null, and this call then fails.
            Class c = cl.loadClass(className);
            Object objectFactory = c.newInstance();
            cachedObjectFactories.put(fullyQualifiedName, objectFactory);
            return objectFactory;
        }
        catch (ClassNotFoundException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (InstantiationException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (IllegalAccessException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }

    }

    /**
     * Returns the fully qualified name of the ObjectFactory class in the same package
     * as the current class.
     * 
     * @param fullyQualifiedName
     *            the fully qualified name of the class the factory class should be constructed for.
     * @return the (String) name of the ObjectFactory class related to the provided fullyQualified name
     */
    public static String getObjectFactoryClass(String fullyQualifiedName)
    {
        if (fullyQualifiedName == null)
        {
            return null;
        }

        String pack = getPackage(fullyQualifiedName);
        StringBuilder className = new StringBuilder();
        className.append(pack);
        className.append(PACKAGE_DELIM);
        className.append(OBJECT_FACTORY);
        return className.toString();
    }

    /**
     * Returns the package out of the fully qualified name A package is a namespace that organizes a set of related
     * classes and interfaces.
     * 
     * Example Java source file: helloWorld.java.
     * 
     * package helloWorld;
     * 
     * public class HelloWorld { }
     * 
     * The source file is located in a directory: helloWorld/helloWorld.java.
     * 
     * @param fullyQualifiedName
     *            the full name of the class (with "." as delimeter).
     * @return the Java package.
     */
    public static String getPackage(String fullyQualifiedName)
    {
        if (fullyQualifiedName == null)
        {
            return null;
        }

        int index = fullyQualifiedName.lastIndexOf(PACKAGE_DELIM);
        if (index == -1)
        {
            // A class in the default package has no ObjectFactory location, so it is rejected.
            throw new IllegalArgumentException("Invalid fullyQualified name " + fullyQualifiedName + " . It must have package.");
        }
        else
        {
            return fullyQualifiedName.substring(0, index);
        }
    }

    /**
     * Returns the Java class out of the fully qualified name A package is a namespace that organizes a set of related
     * classes and interfaces.
     * 
     * Example Java source file: helloWorld.java.
     * 
     * package helloWorld;
     * 
     * public class HelloWorld { }
     * 
     * The source file is located in a directory: helloWorld/helloWorld.java.
     * 
     * @return the Java class of the fully qualified Java (sub)package.
     */
    public static String getClassName(String fullyQualifiedName)
    {
        if (fullyQualifiedName == null)
        {
            return null;
        }

        int index = fullyQualifiedName.lastIndexOf(PACKAGE_DELIM);
        if (index == -1)
        {
            return fullyQualifiedName;
        }
        else
        {
            // "a.b.Order" gives "Order", and a name with no dot is returned unchanged.
            return fullyQualifiedName.substring(index + 1);
        }
    }

    /**
     * Returns the name of the object factory create method associated with the class represented by this
     * Java class instance.
     * 
     * The naming convention always includes prefix "create" and the capitalized local name.
     * 
     * @return the name of the object factory create method associated with the class represented by this
     *         Java class instance.
     */
    public static String getCreateMethodName(String fullyQualifiedName)
    {
        if (fullyQualifiedName == null)
        {
            return null;
        }

        String className = getClassName(fullyQualifiedName);

        // A name ending in a dot leaves an empty class name, for which no create method exists.
        if ((className == null) || className.length() == 0)
        {
            return null;
        }

        return "create" + JavaIdentifierUtil.capitalize(className);
    }

    /**
     * Returns the IJavaStructureAspect related to the IStructure. The method
     * doing recursive search in the super type hierarchy.
     *
     * @return the first IJavaStructureAspect found on the structure or one of its super types.
     */
    public static IJavaStructureAspect getJavaStructureTypeAspect(IStructure structure)
    {
        if (structure == null)
        {
            throw new IllegalArgumentException("Structure type can't be null.");
        }

        IJavaStructureAspect aspect = structure.getFirstJavaStructureAspectFromAspects();

        if (aspect != null)
        {
            return aspect;
        }

        // The recursion ends at a structure with no super type by throwing
        // IllegalArgumentException on the null, so a hierarchy without any aspect fails rather
        // than returning null.
        return getJavaStructureTypeAspect((IStructure) structure.getSuperType());
    }
}

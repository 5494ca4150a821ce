package com.sap.caf.metamodel.values.reflect;

import com.sap.caf.foundation.mfw.utilities.ModelUtils;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.rt.bol.util.QueryFilter;
import com.sap.tc.logging.Location;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Offers a facility for extracting the methods of a Java class based on the name, parameter types and return parameter types of
 * IOperation objects.
 */
public class OperationClassRefl
{
    private static final Location location = Location.getLocation(OperationClassRefl.class);

    /**
     * Tries to find the Java method in the provided class.
     * 
     * @param op
     *            the operation.
     * @param c
     *            the class.
     * @return the method.
     * @throws NoSuchMethodException
     * @throws SecurityException
     */
    public static Method getJavaMethod(IOperation op, Class<?> c) throws SecurityException, NoSuchMethodException
    {
        // The Java name is only used by the getDeclaredMethod fallbacks, while the loop below
        // matches on op.getName().
        String name = ModelUtils.getJavaName(op);
        ClassLoader cl = c.getClassLoader();

        IOperationMessage input = op.getInputOperationMessage();

        // An operation with no input message, or one with null arguments, is resolved as a
        // no-argument method.
        if ((input != null) && (input.getArguments() != null))
        {
            List<ITypeReference> arguments = input.getArguments();

            Class<?>[] parameterTypes = null;

            // findBy operations take QueryFilter (or Collection) parameters
            if (IOperationType.FINDBY.equals(((ICAFOperation) op).getType()))
            {
                parameterTypes = constructParameterTypes(arguments);
            }
            else
            {
                parameterTypes = new Class[arguments.size()];

                int i = 0;
                for (ITypeReference args : arguments)
                {
                    // Each type reference maps to its Java class, and collection references become
                    // Collection.
                    parameterTypes[i++] = TypeClassRefl.getClass(args, cl);
                }
            }

            IOperationMessage output = op.getOutputOperationMessage();

            // Only methods declared on c itself are searched, so inherited methods are found by
            // neither the loop nor the fallbacks.
            Method[] methods = c.getDeclaredMethods();

            for (Method m : methods)
            {
                // Overloads with the same parameters can differ only in return type in bytecode,
                // so the return type is checked below as well.
                if (m.getName().equals(op.getName())
                        && Arrays.equals(m.getParameterTypes(), parameterTypes))
                {

                    Class<?> returnType = m.getReturnType();

                    // An operation with no output arguments matches only a void method.
                    if (output == null || output.getArguments() == null || output.getArguments().size() == 0)
                    {
                        // not the best solution.
                        if (m.getReturnType().getName().equals("void"))
                            return m;
                    }
                    else
                    {
                        // Only the first output argument decides the return type.
                        Class<?> iOperationReturnType = TypeClassRefl.getClass((ITypeReference) output.getArguments().get(0),
                                cl);
                        if (returnType.equals(iOperationReturnType))
                        {
                            return m;
                        }
                    }
                }
            }

            // No method matched the return type, so the lookup falls back to name and parameters
            // alone. This throws NoSuchMethodException if nothing matches.
            return c.getDeclaredMethod(name, parameterTypes);

        }
        else
        {
            return c.getDeclaredMethod(name);
        }
    }

    /*
     * Builds the parameter types of a findBy operation: a single-valued argument maps to QueryFilter, a multi-valued one to
     * Collection.
     */
    private static Class<?>[] constructParameterTypes(List<ITypeReference> arguments)
    {
        Class<?>[] parameterTypes = new Class[arguments.size()];

        for (int i = 0; i < arguments.size(); i++)
        {
            ITypeReference argument = arguments.get(i);

            //
            // at this point maxOccurs test is enough
            //
            if (argument.getMaxOccurs() == 1L)
            {
                parameterTypes[i] = QueryFilter.class;
            }
            else
            {
                parameterTypes[i] = Collection.class;
            }
        }
        return parameterTypes;
    }
}

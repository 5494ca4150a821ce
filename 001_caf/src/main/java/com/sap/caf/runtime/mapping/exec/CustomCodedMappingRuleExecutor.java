/*
 * Runs a custom-coded mapping rule by loading the rule's generated class through the application
 * class loader and invoking the first public method whose name matches the rule's method name,
 * with a null receiver. Source simple values are converted to Java values, keyed by parameter
 * name, and reordered into the rule's declared parameter list. The method's return value is
 * converted back into a value of the target simple type. Every reflection failure shown is wrapped
 * into CAFBaseRuntimeException.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.metamodel.values.ISimpleTypeValue;
import com.sap.caf.metamodel.values.converters.ISimpleTypeValueConverter;
import com.sap.caf.metamodel.values.converters.ValueConvertersFactory;
import com.sap.caf.rt.exception.CAFBaseRuntimeException;
import com.sap.tc.logging.Location;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomCodedMappingRuleExecutor implements ICustomCodedMappingRuleExecutor
{

    /**
     * Passed to every CAFBaseRuntimeException thrown by this class.
     */
    private static final Location location = Location
            .getLocation(CustomCodedMappingRuleExecutor.class);

    private ISimpleTypeValueConverter converter;

    public CustomCodedMappingRuleExecutor()
    {
        // A single converter serves both directions: source values to Java arguments and the Java
        // result back to the target type.
        this.converter = ValueConvertersFactory.getInstance().getSimpleTypeValueConverter();
    }

    /**
     * Load the generated custom coded mapping class from the application
     * classloader and call the method which does the custom coded mapping rule
     * execution.
     */
    public ISimpleTypeValue execute(ICustomCodedMappingRule customCodedMappingRule,
            List parameters, ISimpleType targetSimpleType, ClassLoader appClassLoader)
    {
        Class customCodedClass = null;
        try
        {
            // initialize is true, so the generated class's static initializers run at load time; a
            // missing class becomes a runtime exception.
            customCodedClass = Class.forName(customCodedMappingRule
                    .getGeneratedCustomCodedMappingClassName(), true, appClassLoader);
        }
        catch (ClassNotFoundException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }

        // getMethods includes inherited public methods. The first name match wins, so overloads
        // are not told apart by their parameter types.
        Method[] methods = customCodedClass.getMethods();
        for (int i = 0; i < methods.length; i++)
        {
            Method method = methods[i];
            if (method.getName().equals(customCodedMappingRule.getMethodName()))
            {
                return execute(method, customCodedMappingRule, parameters, targetSimpleType);
            }
        }
        // Reached only when no public method carries the rule's method name.
        throw new CAFBaseRuntimeException(location, "No apppropriate method found.");

    }

    /**
     * @param method
     * @param customCodedMappingRule
     * @param parameters
     * @return
     */
    private ISimpleTypeValue execute(Method method, ICustomCodedMappingRule customCodedMappingRule,
            List parameters, ISimpleType targetSimpleType)
    {

        // prepare parameter for custom coded processing
        Map parametersByNameKey = new HashMap();
        // Arguments are keyed by the parameter name the rule assigns to each source path. A
        // missing source value becomes a null argument, and a repeated name keeps the last value.
        for (int i = 0; i < parameters.size(); i++)
        {
            CustomCodedMappingRuleParameter parameter = (CustomCodedMappingRuleParameter)parameters
                    .get(i);
            String parameterName = customCodedMappingRule
                    .getParameterNameFromTypeReferencePath(parameter.getTypeReferencePath());
            Object parameterValue = null;
            if (parameter.getSimpleTypeValue() != null)
            {
                parameterValue = converter.convertToJavaValue(parameter.getSimpleTypeValue());
            }
            parametersByNameKey.put(parameterName, parameterValue);
        }
        // The argument array follows the rule's own name order; a name with no collected parameter
        // gets null.
        List methodParameterNames = customCodedMappingRule.getParameterNamesList();
        Object[] args = new Object[methodParameterNames.size()];
        for (int i = 0; i < methodParameterNames.size(); i++)
        {
            String methodParameterName = (String)methodParameterNames.get(i);
            args[i] = parametersByNameKey.get(methodParameterName);
        }

        // ready to execute method
        try
        {
            /*
             * Will work only for static methods.
             */
            Object result = method.invoke(null, args);
            // The Java result is converted into a value of the target simple type, which the
            // caller attaches.
            return converter.convertFromJavaValue(targetSimpleType, result);
        }
        catch (IllegalArgumentException e)
        {
            // Raised by invoke when the argument count or types do not fit the method.
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (IllegalAccessException e)
        {
            throw new CAFBaseRuntimeException(location, e);
        }
        catch (InvocationTargetException e)
        {
            // Wraps any exception thrown by the rule method itself.
            throw new CAFBaseRuntimeException(location, e);
        }
    }

}

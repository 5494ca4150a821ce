/*
 * Runs a message mapping in two phases. First it wraps the metamodel mapping and the target
 * message in runtime types, and the attribute mapping executor builds the target message value
 * from the source value. Then the minimal-occurrences validator fills in mandatory values and
 * repeated entries in that result. Both helpers are built once in the constructor and share one
 * values factory.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.metamodel.values.IOperationMessageValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;
import com.sap.caf.runtime.mapping.exec.types.RTMessageMapping;
import com.sap.caf.runtime.mapping.exec.types.RTOperationMessage;
import com.sap.tc.logging.Location;

public class MappingExecutor implements IMappingExecutor
{
    private final MinimalOccurancesValidator validator;
    private final AttributeMappingExecutor attributeMappingExecutor;
    private final ITypeValuesFactory typeValuesFactory;

    @SuppressWarnings("unused") private static Location location = Location.getLocation(MappingExecutor.class);

    public MappingExecutor(final ITypeValuesFactory typeValuesFactory)
    {
        this.typeValuesFactory = typeValuesFactory;
        this.validator = new MinimalOccurancesValidator(typeValuesFactory);

        this.attributeMappingExecutor = new AttributeMappingExecutor(typeValuesFactory, new CustomCodedMappingRuleExecutor());
    }

    public IOperationMessageValue execute(final IMessageMapping messageMapping, final IOperationMessage targetOperationMessage, final IOperationMessageValue sourceOperationMessageValue,
                                          final ClassLoader applicationClassLoader)
    {
        // A missing target message yields null without touching the mapping or the source value.
        if (targetOperationMessage == null)
        {
            return null;
        }
        RTMessageMapping rtMessageMapping = new RTMessageMapping(messageMapping);
        RTOperationMessage rtTargetOperationMessage = new RTOperationMessage(targetOperationMessage, this.typeValuesFactory, rtMessageMapping);

        IOperationMessageValue targetMessageValue =
            this.attributeMappingExecutor.execute(rtMessageMapping, rtTargetOperationMessage, sourceOperationMessageValue, applicationClassLoader);
        // Validation has to follow execution because it edits the produced value in place. The
        // same runtime mapping instance is passed so that constant rules are resolved against it.
        this.validator.validate(rtMessageMapping, targetMessageValue, rtTargetOperationMessage);
        return targetMessageValue;
    }

}

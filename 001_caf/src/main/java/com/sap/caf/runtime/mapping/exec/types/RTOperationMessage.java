package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ITypeReferenceValueCollection;
import com.sap.caf.metamodel.values.ITypeValuesFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Root of a run-time type tree; each operation argument starts its own path and its own map of
 * structures being built.
 */
public class RTOperationMessage implements IRTComplexType {

    private final ITypeValuesFactory typeValuesFactory;

    /**
     * The attributes of this {@link RTOperationMessage}, one for each argument of the
     * {@link IOperationMessage}.
     */
    private final Collection<IRTTypeReference> attributes = new ArrayList<IRTTypeReference>();

    /**
     * The CMF operation message that this {@link RTOperationMessage} represents
     */
    private final IOperationMessage cmfOperationMessage;

    /**
     * Create a new {@link RTOperationMessage} for a {@link IOperationMessage}
     * 
     * @param cmfOperationMessage
     * @param typeValuesFactory
     * @param messageMapping
     */
    public RTOperationMessage(final IOperationMessage cmfOperationMessage,
                              final ITypeValuesFactory typeValuesFactory, RTMessageMapping messageMapping) {
        this.typeValuesFactory = typeValuesFactory;
        this.cmfOperationMessage = cmfOperationMessage;

        for (Iterator i = cmfOperationMessage.getArguments().iterator(); i.hasNext();) {
            ITypeReference attribute = (ITypeReference)i.next();
            // A fresh empty path and fresh map per argument keep paths and recursion detection
            // separate, so one argument's structures never link to another's.
            this.attributes.add(new RTTypeReference(attribute, typeValuesFactory,
                messageMapping, new ArrayList<ITypeReference>(), new HashMap<IStructure, IRTStructure>()));
        }
    }

    /**
     * Get all elements associated to the corresponding {@link IOperationMessage}
     * 
     * @see com.sap.caf.runtime.mapping.exec.types.IRTComplexType#getAttributes()
     */
    public Collection<IRTTypeReference> getAttributes() {
        return this.attributes;
    }

    /**
     * Get the {@link IOperationMessage} associated to this {@link RTOperationMessage}
     */
    public IOperationMessage getCmfOperationMessage() {
        return this.cmfOperationMessage;
    }

    /**
     * The operation message value itself is the collection holding one value per argument.
     */
    public ITypeReferenceValueCollection createTypeReferenceValueCollection() {
        return this.typeValuesFactory.createOperationMessageValue(this.cmfOperationMessage);
    }
}

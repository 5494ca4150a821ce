package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.IStructureValue;
import com.sap.caf.metamodel.values.ITypeReferenceValueCollection;
import com.sap.caf.metamodel.values.ITypeValue;
import com.sap.caf.metamodel.values.ITypeValuesFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Run-time structure; its attributes are filled by createChildren after construction, not by the
 * constructor.
 */
class RTStructure extends RTType implements IRTStructure {

    /**
     * The attributes of this RTStructure, one for each attribute of the {@link IStructure}.
     */
    private final Collection<IRTTypeReference> attributes = new ArrayList<IRTTypeReference>();

    /**
     * The CMF Structure that this {@link RTStructure} represents
     */
    private final IStructure cmfStructure;

    /**
     * Create a new RTStructure using a {@link IStructure} definition.
     */
    public RTStructure(final IStructure cmfStructure, ITypeValuesFactory typeValuesFactory,
                       RTMessageMapping messageMapping, final List<ITypeReference> currentPath) {
        super(typeValuesFactory, messageMapping, currentPath);
        this.cmfStructure = cmfStructure;
    }

    /**
     * Creates the children objects of this RTStructure instance.
     * 
     * This has to be delayed until the structure is fully initialized else it would lead to a
     * StackOverflowError in case of a cyclic structure.
     * 
     * Here we would have a call loop: createChildren -> RTTypeReference.<init> ->
     * RTStructure.<init> -> createChildren.
     */
    protected void createChildren(final Map<IStructure, IRTStructure> currentPathMap) {
        Iterator i = this.cmfStructure.getAttributes().iterator();
        while (i.hasNext()) {
            IAttribute attribute = (IAttribute)i.next();
            // Children extend this structure's own path, so each attribute's rules are looked up
            // at its own target path.
            this.attributes.add(new RTTypeReference(attribute, super.typeValuesFactory,
                super.messageMapping, super.currentPath, currentPathMap));
        }
    }

    /**
     * Get all attributes/elements associated to the corresponding {@link IStructure}
     * 
     * @see com.sap.caf.runtime.mapping.exec.types.IRTComplexType#getAttributes()
     */
    public Collection<IRTTypeReference> getAttributes() {
        return this.attributes;
    }

    /**
     * Get the {@link IStructure} associated to this {@link RTStructure}
     */
    public IType getCMFType() {
        return this.cmfStructure;
    }

    public IStructure getCMFStructure() {
        return this.cmfStructure;
    }

    public IStructureValue createStructureValue() {
        return typeValuesFactory.createStructureValue(cmfStructure);
    }

    /**
     * @see com.sap.caf.runtime.mapping.exec.types.IRTType#createTypeValue()
     */
    public ITypeValue createTypeValue() {
        return createStructureValue();
    }

    /**
     * @see com.sap.caf.runtime.mapping.exec.types.IRTComplexType#createTypeReferenceValueCollection()
     */
    public ITypeReferenceValueCollection createTypeReferenceValueCollection() {
        return createStructureValue();
    }

}

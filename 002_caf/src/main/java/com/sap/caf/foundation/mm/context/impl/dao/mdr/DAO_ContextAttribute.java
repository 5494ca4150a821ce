/*
 * Stores a context attribute's link to its basic data type on top of the contextual-element
 * references it inherits, and keeps both ends of that link in step. setBasicDataType writes the
 * forward reference on this object, then adds this DAO, wrapped by the model's DAO factory, to the
 * data type's "Attributes" reference. The three create methods all throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.context.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;

public class DAO_ContextAttribute
		extends DAO_ContextualElement
		implements
			IContextAttributeDAO
{
	private static final long serialVersionUID = 1L;

	public DAO_ContextAttribute(IModel model)
	{
		super(model);
	}
    
    /**
	 * Gets an instance of <code>com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType</code> from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO#BasicDataType<code>.
	 * @return an instance of <code>com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType</code>
	 */
	public IBasicDataType getBasicDataType()
	{
		return (IBasicDataType)_getReferencedElement("BasicDataType");
	}

	/**
	 * Sets the reference <code>com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO#BasicDataType</code> to the element <code>com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType</code> with the id representation <code>referencedInstance</code>. 
	 * @param referencedInstance an instance of an IBasicDataType.
	 */
	public void setBasicDataType(IBasicDataType referencedInstance)
	{
		// A null argument returns at once, so this setter cannot clear an existing data type
		// reference.
		if (referencedInstance == null)
			return;
		_setReferencedElement("BasicDataType", referencedInstance);
		// The argument must be an AbstractElement, or this cast throws ClassCastException after
		// the forward reference is already set.
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The inverse "Attributes" entry is written only when the target's DAO is a
		// DataAccessObject; any other DAO keeps just the forward link.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("Attributes", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Throws just as the inherited method in DAO_ContextualElement does.
	 */
	@Override
	public IContexConfiguration createContexConfiguration() {
		throw new UnsupportedOperationException();	}

	
	@Override
	public IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new UnsupportedOperationException();	}

	
	@Override
	public IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();	}

}

package com.sap.caf.foundation.mm.context.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

/**
 * DAO for an element that can be configured per context. It holds the configurations that target
 * it and a Container data type whose ContextualElement points back here.
 */
public class DAO_ContextualElement
		extends DAO_Traceable
		implements
			IContextualElementDAO
{
	private static final long serialVersionUID = 1L;

	public DAO_ContextualElement(IModel model)
	{
		super(model);
	}
    
    /**
	 * Gets an {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code>s from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextualElementDAO#ContextualElementConfigurations<code>.
	 * @return  a {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> instances.
	 */
	public Collection getContextualElementConfigurations()
	{
		return _getReferencedElements("ContextualElementConfigurations");
	}

	/**
	 * Adds the element <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> with the id representation <code>referencedInstance</code> to the reference <code>com.sap.caf.foundation.mm.context.impl.IContextualElementDAO#ContextualElementConfigurations</code>.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 */
	public void addToContextualElementConfigurations(IContexConfiguration referencedInstance)
	{
		if (referencedInstance == null)
			return;
		// Each configuration has one ConfiguredElement, so adding it here replaces that
		// configuration's previous target, which still lists it on its own side.
		_addReferencedElement("ContextualElementConfigurations", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The back link is written only for DataAccessObject targets; other DAO kinds keep only
		// this side of the link.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._setReferencedElement("ConfiguredElement", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Removing an element from the reference <code>com.sap.caf.foundation.mm.context.impl.IContextualElementDAO#ContextualElementConfigurations</code> is not supported.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 * @throws UnsupportedOperationException always
	 */
	public Status removeFromContextualElementConfigurations(IContexConfiguration referencedInstance) {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Clearing the reference <code>com.sap.caf.foundation.mm.context.impl.IContextualElementDAO#ContextualElementConfigurations</code> is not supported.
	 * @throws UnsupportedOperationException always
	 */
	public Status clearContextualElementConfigurations() {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Gets an instance of <code>com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType</code> from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextualElementDAO#Container<code>.
	 * @return an instance of <code>com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType</code>
	 */
	public IBasicDataType getContainer()
	{
		return (IBasicDataType)_getReferencedElement("Container");
	}

	/**
	 * Sets the reference <code>com.sap.caf.foundation.mm.context.impl.IContextualElementDAO#Container</code> to the element <code>com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType</code> with the id representation <code>referencedInstance</code>. 
	 * @param referencedInstance an instance of an IBasicDataType.
	 */
	public void setContainer(IBasicDataType referencedInstance)
	{
		// A null argument is ignored, so Container cannot be unset here.
		if (referencedInstance == null)
			return;
		// Container and the data type's ContextualElement form a one-to-one pair; a data type
		// reused as a container is taken over by the newest element.
		_setReferencedElement("Container", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._setReferencedElement("ContextualElement", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * These factory methods are not supported on this DAO and always throw.
	 */
	public IContexConfiguration createContexConfiguration() {
		throw new UnsupportedOperationException();	}

	
	public IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new UnsupportedOperationException();	}

	
	public IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();	}

}

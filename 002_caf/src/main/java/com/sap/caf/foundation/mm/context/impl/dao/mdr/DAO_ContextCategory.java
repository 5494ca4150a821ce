package com.sap.caf.foundation.mm.context.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

/**
 * DAO for a context category. It keeps its Name attribute, the configurations that use it, and a
 * single root value whose Context points back to this category.
 */
public class DAO_ContextCategory
		extends DAO_Traceable
		implements
			IContextCategoryDAO
{
	private static final long serialVersionUID = 1L;

	public DAO_ContextCategory(IModel model)
	{
		super(model);
	}
    
    /**
	 * Gets the value for the attribute <code>Name</code>.
	 * @return the value of the attribute
	 */
	public String getName()
	{
		return (String) _getAttribute("Name");
	}

	/**
	 * Sets the attribute with the name <code>Name</code> to the given value.
	 * @param value the new value to set
	 */
	public void setName(String value)
	{
		_setAttribute("Name", value);
	}

	
	/**
	 * Gets an {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code>s from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO#CategoryConfigurations<code>.
	 * @return  a {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> instances.
	 */
	public Collection getCategoryConfigurations()
	{
		// This is the same link that DAO_ContexConfiguration.setCategory fills from the
		// configuration side.
		return _getReferencedElements("CategoryConfigurations");
	}

	/**
	 * Adds the element <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> with the id representation <code>referencedInstance</code> to the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO#CategoryConfigurations</code>.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 */
	public void addToCategoryConfigurations(IContexConfiguration referencedInstance)
	{
		if (referencedInstance == null)
			return;
		// One category holds many configurations, so the back link on each configuration is
		// single-valued, and adding one replaces that configuration's previous Category.
		_addReferencedElement("CategoryConfigurations", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The back link is written only for DataAccessObject targets; other DAO kinds keep only
		// this side of the link.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._setReferencedElement("Category", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Removing an element from the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO#CategoryConfigurations</code> is not supported.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 * @throws UnsupportedOperationException always
	 */
	public Status removeFromCategoryConfigurations(IContexConfiguration referencedInstance) {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Clearing the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO#CategoryConfigurations</code> is not supported.
	 * @throws UnsupportedOperationException always
	 */
	public Status clearCategoryConfigurations() {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Gets an instance of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO#RootValue<code>.
	 * @return an instance of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code>
	 */
	public IContextCategoryValue getRootValue()
	{
		return (IContextCategoryValue)_getReferencedElement("RootValue");
	}

	/**
	 * Sets the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO#RootValue</code> to the element <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> with the id representation <code>referencedInstance</code>. 
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 */
	public void setRootValue(IContextCategoryValue referencedInstance)
	{
		// A null argument is ignored, so the root value cannot be cleared here.
		if (referencedInstance == null)
			return;
		// RootValue and the value's Context form a one-to-one pair;
		// DAO_ContextCategoryValue.setContext writes the same pair from the other end.
		_setReferencedElement("RootValue", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._setReferencedElement("Context", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Creating values through this DAO is not supported; the call always throws.
	 */
	public IContextCategoryValue createContextCategoryValue() {
		throw new UnsupportedOperationException();	}

}

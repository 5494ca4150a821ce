package com.sap.caf.foundation.mm.context.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO;

import java.util.Collection;

/**
 * DAO for one value in a category's value tree. It extends the category DAO, so it also inherits
 * Name, CategoryConfigurations and RootValue. Parent and Childrens link values into a tree, and
 * Context links a root value to its category.
 */
public class DAO_ContextCategoryValue
		extends DAO_ContextCategory
		implements
			IContextCategoryValueDAO
{
	private static final long serialVersionUID = 1L;

	public DAO_ContextCategoryValue(IModel model)
	{
		super(model);
	}
    
    /**
	 * Gets the value for the attribute <code>Value</code>.
	 * @return the value of the attribute
	 */
	public String getValue()
	{
		return (String) _getAttribute("Value");
	}

	/**
	 * Sets the attribute with the name <code>Value</code> to the given value.
	 * @param value the new value to set
	 */
	public void setValue(String value)
	{
		_setAttribute("Value", value);
	}

	
	/**
	 * Gets an {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code>s from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Childrens<code>.
	 * @return  a {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> instances.
	 */
	public Collection getChildrens()
	{
		// The reference name "Childrens" is used as it stands and must match the back link written
		// in setParent.
		return _getReferencedElements("Childrens");
	}

	/**
	 * Adds the element <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> with the id representation <code>referencedInstance</code> to the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Childrens</code>.
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 */
	public void addToChildrens(IContextCategoryValue referencedInstance)
	{
		// Null is skipped and nothing is added.
		if (referencedInstance == null)
			return;
		// Each child has one Parent, so adding a child here overwrites any Parent it had before,
		// but the child is not removed from its old parent's Childrens.
		_addReferencedElement("Childrens", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The back link is written only for DataAccessObject targets; other DAO kinds get only the
		// forward reference.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._setReferencedElement("Parent", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Removing an element from the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Childrens</code> is not supported.
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 * @throws UnsupportedOperationException always
	 */
	public Status removeFromChildrens(IContextCategoryValue referencedInstance) {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Clearing the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Childrens</code> is not supported.
	 * @throws UnsupportedOperationException always
	 */
	public Status clearChildrens() {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Gets an instance of <code>com.sap.caf.foundation.mm.context.IContextCategory</code> from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Context<code>.
	 * @return an instance of <code>com.sap.caf.foundation.mm.context.IContextCategory</code>
	 */
	public IContextCategory getContext()
	{
		// The cast fails with ClassCastException if the element stored under "Context" is not an
		// IContextCategory.
		return (IContextCategory)_getReferencedElement("Context");
	}

	/**
	 * Sets the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Context</code> to the element <code>com.sap.caf.foundation.mm.context.IContextCategory</code> with the id representation <code>referencedInstance</code>. 
	 * @param referencedInstance an instance of an IContextCategory.
	 */
	public void setContext(IContextCategory referencedInstance)
	{
		// A null argument is ignored, so Context cannot be cleared through this setter.
		if (referencedInstance == null)
			return;
		_setReferencedElement("Context", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// Setting Context also makes this value the category's RootValue, replacing any earlier
		// root; the earlier root keeps its own Context link.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._setReferencedElement("RootValue", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Gets an {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code>s from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#ExcludedValuesConfigurations<code>.
	 * @return  a {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> instances.
	 */
	public Collection getExcludedValuesConfigurations()
	{
		return _getReferencedElements("ExcludedValuesConfigurations");
	}

	/**
	 * Adds the element <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> with the id representation <code>referencedInstance</code> to the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#ExcludedValuesConfigurations</code>.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 */
	public void addToExcludedValuesConfigurations(IContexConfiguration referencedInstance)
	{
		if (referencedInstance == null)
			return;
		// Configurations are many-to-many with values, so both sides use add: ExcludedValues on
		// the configuration.
		_addReferencedElement("ExcludedValuesConfigurations", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("ExcludedValues", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Removing an element from the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#ExcludedValuesConfigurations</code> is not supported.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 * @throws UnsupportedOperationException always
	 */
	public Status removeFromExcludedValuesConfigurations(IContexConfiguration referencedInstance) {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Clearing the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#ExcludedValuesConfigurations</code> is not supported.
	 * @throws UnsupportedOperationException always
	 */
	public Status clearExcludedValuesConfigurations() {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Gets an {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code>s from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#IncludedValuesConfigurations<code>.
	 * @return  a {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> instances.
	 */
	public Collection getIncludedValuesConfigurations()
	{
		return _getReferencedElements("IncludedValuesConfigurations");
	}

	/**
	 * Adds the element <code>com.sap.caf.foundation.mm.context.IContexConfiguration</code> with the id representation <code>referencedInstance</code> to the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#IncludedValuesConfigurations</code>.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 */
	public void addToIncludedValuesConfigurations(IContexConfiguration referencedInstance)
	{
		if (referencedInstance == null)
			return;
		// This mirrors DAO_ContexConfiguration.addToIncludedValues, with both sides added.
		_addReferencedElement("IncludedValuesConfigurations", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("IncludedValues", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Removing an element from the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#IncludedValuesConfigurations</code> is not supported.
	 * @param referencedInstance an instance of an IContexConfiguration.
	 * @throws UnsupportedOperationException always
	 */
	public Status removeFromIncludedValuesConfigurations(IContexConfiguration referencedInstance) {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Clearing the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#IncludedValuesConfigurations</code> is not supported.
	 * @throws UnsupportedOperationException always
	 */
	public Status clearIncludedValuesConfigurations() {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Gets an instance of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Parent<code>.
	 * @return an instance of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code>
	 */
	public IContextCategoryValue getParent()
	{
		return (IContextCategoryValue)_getReferencedElement("Parent");
	}

	/**
	 * Sets the reference <code>com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO#Parent</code> to the element <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> with the id representation <code>referencedInstance</code>. 
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 */
	public void setParent(IContextCategoryValue referencedInstance)
	{
		// Null is ignored, so a value cannot be detached from its parent here.
		if (referencedInstance == null)
			return;
		// There is no check that the parent is not this value or one of its descendants, so a
		// cycle can be stored.
		_setReferencedElement("Parent", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The new parent gets this value in its Childrens, but any former parent keeps it there
		// too.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("Childrens", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * This override keeps the always-throwing behaviour of the category DAO.
	 */
	@Override
	public IContextCategoryValue createContextCategoryValue() {
		throw new UnsupportedOperationException();	}

}

package com.sap.caf.foundation.mm.context.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

/**
 * Data access object for a context configuration. Each setter or adder writes the forward
 * reference here and then writes the matching back reference on the target's DAO, so both sides of
 * a link stay in step when the target is backed by a DataAccessObject.
 */
public class DAO_ContexConfiguration
		extends DAO_Traceable
		implements
			IContexConfigurationDAO
{
	private static final long serialVersionUID = 1L;

	public DAO_ContexConfiguration(IModel model)
	{
		super(model);
	}
    
    /**
	 * Gets an instance of <code>com.sap.caf.foundation.mm.context.IContextCategory</code> from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#Category<code>.
	 * @return an instance of <code>com.sap.caf.foundation.mm.context.IContextCategory</code>
	 */
	public IContextCategory getCategory()
	{
		// The cast assumes the stored element implements IContextCategory; an element of another
		// type under "Category" fails here with ClassCastException.
		return (IContextCategory)_getReferencedElement("Category");
	}

	/**
	 * Sets the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#Category</code> to the element <code>com.sap.caf.foundation.mm.context.IContextCategory</code> with the id representation <code>referencedInstance</code>. 
	 * @param referencedInstance an instance of an IContextCategory.
	 */
	public void setCategory(IContextCategory referencedInstance)
	{
		// A null argument is ignored rather than clearing the reference, so this setter can never
		// unset Category.
		if (referencedInstance == null)
			return;
		// The forward reference is written before the back reference, so if the cast or the
		// wrapping below throws, this side is already set and the category side is not.
		_setReferencedElement("Category", referencedInstance);
		// Every IContextCategory passed in must be an AbstractElement, or this cast throws
		// ClassCastException after the reference above has already been stored.
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The back reference is only written for DataAccessObject instances; any other DAO kind
		// keeps just the forward link and the category never lists this configuration.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("CategoryConfigurations", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Gets an instance of <code>com.sap.caf.foundation.mm.context.IContextualElement</code> from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#ConfiguredElement<code>.
	 * @return an instance of <code>com.sap.caf.foundation.mm.context.IContextualElement</code>
	 */
	public IContextualElement getConfiguredElement()
	{
		return (IContextualElement)_getReferencedElement("ConfiguredElement");
	}

	/**
	 * Sets the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#ConfiguredElement</code> to the element <code>com.sap.caf.foundation.mm.context.IContextualElement</code> with the id representation <code>referencedInstance</code>. 
	 * @param referencedInstance an instance of an IContextualElement.
	 */
	public void setConfiguredElement(IContextualElement referencedInstance)
	{
		// A null argument is ignored, so ConfiguredElement cannot be cleared through this setter.
		if (referencedInstance == null)
			return;
		_setReferencedElement("ConfiguredElement", referencedInstance);
		// The cast to AbstractElement must hold for every IContextualElement passed in; it runs
		// after the forward reference is already stored.
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// Only DataAccessObject targets receive the back link in ContextualElementConfigurations;
		// this mirrors addToContextualElementConfigurations on the other side.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("ContextualElementConfigurations", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Gets an {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code>s from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#ExcludedValues<code>.
	 * @return  a {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> instances.
	 */
	public Collection getExcludedValues()
	{
		return _getReferencedElements("ExcludedValues");
	}

	/**
	 * Adds the element <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> with the id representation <code>referencedInstance</code> to the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#ExcludedValues</code>.
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 */
	public void addToExcludedValues(IContextCategoryValue referencedInstance)
	{
		// Null is silently skipped and nothing is added.
		if (referencedInstance == null)
			return;
		// Adding the same value twice calls _addReferencedElement twice on both sides; whether
		// duplicates collapse depends on that base method.
		_addReferencedElement("ExcludedValues", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The back link goes into ExcludedValuesConfigurations on the value, the reverse of
		// addToExcludedValuesConfigurations.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("ExcludedValuesConfigurations", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Removing an element from the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#ExcludedValues</code> is not supported.
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 * @throws UnsupportedOperationException always
	 */
	public Status removeFromExcludedValues(IContextCategoryValue referencedInstance) {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Clearing the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#ExcludedValues</code> is not supported.
	 * @throws UnsupportedOperationException always
	 */
	public Status clearExcludedValues() {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Gets an {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code>s from the repository by the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#IncludedValues<code>.
	 * @return  a {@link Collection} of <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> instances.
	 */
	public Collection getIncludedValues()
	{
		return _getReferencedElements("IncludedValues");
	}

	/**
	 * Adds the element <code>com.sap.caf.foundation.mm.context.IContextCategoryValue</code> with the id representation <code>referencedInstance</code> to the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#IncludedValues</code>.
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 */
	public void addToIncludedValues(IContextCategoryValue referencedInstance)
	{
		if (referencedInstance == null)
			return;
		// Included and excluded values are kept in separate references, and nothing here stops one
		// value from being in both.
		_addReferencedElement("IncludedValues", referencedInstance);
		IDataAccessObject referencedDAO = ((AbstractElement)referencedInstance).getDAO();
		// The back link goes into IncludedValuesConfigurations on the value, the reverse of
		// addToIncludedValuesConfigurations.
		if(referencedDAO instanceof DataAccessObject){
			((DataAccessObject)referencedDAO)._addReferencedElement("IncludedValuesConfigurations", 
				this.model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	
	/**
	 * Removing an element from the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#IncludedValues</code> is not supported.
	 * @param referencedInstance an instance of an IContextCategoryValue.
	 * @throws UnsupportedOperationException always
	 */
	public Status removeFromIncludedValues(IContextCategoryValue referencedInstance) {
		throw new UnsupportedOperationException();	}

	
	/**
	 * Clearing the reference <code>com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO#IncludedValues</code> is not supported.
	 * @throws UnsupportedOperationException always
	 */
	public Status clearIncludedValues() {
		throw new UnsupportedOperationException();	}

	
	/**
	 * This DAO does not create child elements; the call always throws.
	 */
	public IContextAttribute createContextAttribute() {
		throw new UnsupportedOperationException();	}

	
	public IContextCategoryValue createContextCategoryValue() {
		throw new UnsupportedOperationException();	}

}

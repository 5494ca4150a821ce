/*
 * Relates an argument type reference to a list of attributes. Every list operation delegates to a
 * single attribute path element stored as the attribute path for the argument.
 * createOnDemandAttributePathForArgument creates that element the first time any operation needs
 * it, including plain reads such as getAttributesPaths and getTitle. The title combines the last
 * attribute in the list with the argument name. Actualization and validation add nothing.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractAttributeArgumentRelationDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.io.Serializable;
import java.util.List;

public class AttributeArgumentRelation extends
		AbstractAttributeArgumentRelationDefaultLogic implements Serializable, IAttributeArgumentRelation {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the new instance through the interface type; the overload with an event chain passes
	 * the chain to the superclass constructor.
	 */
	public static IAttributeArgumentRelation createAttributeArgumentRelation (IModel model, IAttributeArgumentRelationDAO dao) {

		AttributeArgumentRelation instance = new AttributeArgumentRelation (model, dao);
		return instance;
	}

	public static IAttributeArgumentRelation createAttributeArgumentRelation (
			IModel model, IAttributeArgumentRelationDAO dao, 
			IModelEventChain eventChain) {
		
		AttributeArgumentRelation instance = new AttributeArgumentRelation (model, dao, eventChain);
		return instance;
	}

	public AttributeArgumentRelation (IModel model, IAttributeArgumentRelationDAO dao, IModelEventChain eventChain) {

		super (model, dao, eventChain);
	}

	public AttributeArgumentRelation (IModel model, IAttributeArgumentRelationDAO dao) {

		super (model, dao);
	}

	public AttributeArgumentRelation () {

	}

	@Override
	public Status actualize () {

		Status status = new Status ();

		return status;
	}

	@Override
	protected Status validateAttributeArgumentRelationInstance () {

		Status status = new Status();

		return status;
	}

	@Override
	protected void customizeAttributeArgumentRelationInstance () {

	}

	@Override
	protected void postConstructAttributeArgumentRelationInstance () {

	}

	@Override
	protected void preDestructAttributeArgumentRelationInstance () {

	}

	@Override
	protected boolean preDeleteAttributeArgumentRelationInstance () {

		return true;
	}

	/**
	 * @see IAttributeArgumentRelation#getLeafAttribute()
	 */
	public IAttribute getLeafAttribute() {
		// Delegates to the path element, which is created first if it is missing, so the result is
		// whatever that element reports as its leaf.
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		return attributePath.getLeafAttribute();
	}

	/* (non-Javadoc)
	 * @see com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractAttributeArgumentRelationDefaultLogic#getTitle()
	 */
	@Override
	public String getTitle() {
		// Without an argument, the superclass title is used. For example, argument "customer" with
		// attributes [address, city] gives "city - customer", and an empty list gives "customer -
		// ?". Reading the list here creates the attribute path element if it did not exist.
		final ITypeReference argument = this.getArgument();
		if (argument == null) {
			return super.getTitle();
		}
		final String title = this.getArgument().getName();
		final List<IAttribute> path = this.getAttributesPaths();
		if (path.size() > 0) {
			final IAttribute attribute = path.get(path.size() - 1);
			return attribute.getName() + " - " + title; //$NON-NLS-1$
		}
		return title + " - ?"; //$NON-NLS-1$
	}

   /**
    * @see IAttributeArgumentRelation#addToAttributesPaths(IAttribute)
    */
	public void addToAttributesPaths(IAttribute attribute) {
		// Adding, clearing, removing, moving and swapping all act on the same on-demand path
		// element, so ordering and index meaning follow its attribute references.
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		attributePath.addToAttributeReferences(attribute);		
	}

   /**
    * @see IAttributeArgumentRelation#clearAttributesPaths()
    */
	public Status clearAttributesPaths() {
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		// If no path exists, it is created and then cleared, so the call never works on a null
		// path.
		return attributePath.clearAttributeReferences();
	}

   /**
	 * @see IAttributePath#getAttributeFromAttributeReferencesByName(String)
	 */
	public IAttribute getAttributeFromAttributesPathByName(String name) {
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		return attributePath.getAttributeFromAttributeReferencesByName(name);
	}

   /**
    * @see IAttributeArgumentRelation#getAttributesPaths()
    */
	public List<IAttribute> getAttributesPaths() {
		// Every read goes through the on-demand helper, so even a pure query leaves an attribute
		// path attached to this relation.
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		return attributePath.getAttributeReferences();
	}

	/**
	 * @see IAttributeArgumentRelation#removeFromAttributesPaths(IAttribute)
	 */
	public Status removeFromAttributesPaths(IAttribute attribute) {
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		return attributePath.removeFromAttributeReferences(attribute);
	}

   /**
	 * @see IAttributeArgumentRelation#moveAttributesPaths(int, int)
	 */
	public Status moveAttributesPaths(int source, int target) {
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		// The indices are passed through unchanged to the path element.
		return attributePath.moveAttributeReferences(source, target);
	}

   /**
    * @see IAttributeArgumentRelation#swapAttributesPaths(int, int)
    */
	public Status swapAttributesPaths(int i, int j) {
		final IAttributePath attributePath = this.createOnDemandAttributePathForArgument();
		return attributePath.swapAttributeReferences(i, j);
	}
	
	/**
	 * Returns the attribute path for the argument, creating a new one
	 * if none exists.
	 * 
	 * @return the attribute path for the argument.
	 */
	private IAttributePath createOnDemandAttributePathForArgument() {
		// Looks up the existing path and creates one only when none is set, so every later caller
		// works on that same instance.
		IAttributePath attributePath = this.getAttributePathForArgument();
		if (attributePath == null) {
			attributePath = this.setNewAttributePathAsAttributePathForArgument();
		}
		return attributePath;
	}

}

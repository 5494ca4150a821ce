/*
 * Describes one relation of a metamodel element and carries out reads and changes on that relation
 * for a given container element. The flags and multiplicity bounds are fixed at construction. The
 * operations find public methods on the container by name through reflection, building each name
 * from the relation name with its first letter capitalized, so a relation "items" maps to
 * getItems, canAddToItems, addToItems and so on. Each change first calls its matching can-method
 * and stops when the returned Status has errors. A missing method is logged at debug level and
 * yields null, while any other failure is logged and rethrown as RuntimeException.
 */
package com.sap.caf.foundation.mfw.meta.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.StringUtils;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mls.logging.CAFLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MFWRelationDescriptor extends MFWPropertyDescriptor implements
		IMFWRelationDescriptor {

	private static final CAFLogger logger = CAFLogger
			.createLogger(MFWRelationDescriptor.class);

	private boolean multiple;

	private boolean oppositeMultiple;

	private boolean composition;

	private boolean ordered;

	private boolean orderObeyed;

	private boolean navigable;

	private boolean impactPropagated;

	private boolean oppositeComposition;

	private int multiplicityMin;

	private int multiplicityMax;

	/**
	 * Declared target element type; its metamodel class is the parameter type used to look up the
	 * one-argument can, set, add and remove methods.
	 */
	private IMFWElementDescriptor relatedElementDescriptor;

	/**
	 * Name of a public field on the related descriptor's class that holds the opposite relation
	 * descriptor; null means there is none to resolve.
	 */
	private String oppositeRelationDescriptorLookupName;
	
	/**
	 * Filled lazily by getOppositeRelationDescriptor and reused on later calls.
	 */
	private IMFWRelationDescriptor oppositeRelationDescriptor;

	private IMFWElementDescriptor[] allowedRelatedElementDescriptors;

	public MFWRelationDescriptor(String className, String name,
			IMFWElementDescriptor relatedElementDescriptor,
			IMFWElementDescriptor[] allowedRelatedElementDescriptors,
			boolean navigable, String oppositeRelationDescriptorLookup,
			boolean visible, boolean includedWhenComparing, String type,
			boolean readonly, boolean multiple, boolean oppositeMultiple,
			boolean composition, boolean oppositeComposition, boolean ordered,
			boolean orderObeyed, boolean impactPropragated,
			int multiplicityMin, int multiplicityMax) {
		// Display and comparison attributes go to the property superclass; the relation-specific
		// values are stored as given, with no check of min against max.
		super(className, name, visible, includedWhenComparing, type, readonly);
		this.navigable = navigable;
		this.multiple = multiple;
		this.oppositeMultiple = oppositeMultiple;
		this.composition = composition;
		this.oppositeComposition = oppositeComposition;
		this.ordered = ordered;
		this.orderObeyed = orderObeyed;
		this.impactPropagated = impactPropragated;
		this.relatedElementDescriptor = relatedElementDescriptor;
		this.allowedRelatedElementDescriptors = allowedRelatedElementDescriptors;
		this.multiplicityMin = multiplicityMin;
		this.multiplicityMax = multiplicityMax;
		this.oppositeRelationDescriptorLookupName = oppositeRelationDescriptorLookup;
	}

	@Override
	public boolean isMultiple() {
		return multiple;
	}

	@Override
	public boolean isOppositeMultiple() {
		return oppositeMultiple;
	}

	@Override
	public boolean isComposition() {
		return composition;
	}

	@Override
	public boolean isOrdered() {
		return ordered;
	}

	@Override
	public boolean isOrderObeyed() {
		return orderObeyed;
	}

	@Override
	public boolean isNavigable() {
		return navigable;
	}

	@Override
	public boolean isImpactPropagated() {
		return impactPropagated;
	}

	@Override
	public boolean isOppositeComposition() {
		return oppositeComposition;
	}

	@Override
	public int getMultiplicityMin() {
		return multiplicityMin;
	}

	@Override
	public int getMultiplicityMax() {
		return multiplicityMax;
	}

	@Override
	public boolean isMandatory() {
		// Any nonzero minimum counts as mandatory, so a 1..n relation is mandatory and a 0..1
		// relation is not.
		return multiplicityMin != 0;
	}

	@Override
	public IMFWElementDescriptor getRelatedElementDescriptorByDefinition() {
		return relatedElementDescriptor;
	}

	@Override
	public IMFWElementDescriptor[] getAllowedRelatedElementDescriptors() {
		return allowedRelatedElementDescriptors;
	}

	@Override
	public boolean isReadonly(IMFWElement hostElement) {
		return false;
	}

	@Override
	public IMFWElement getRelatedElementInstance(IMFWElement containerElement) {
		// Only the reading operations are guarded by the navigable flag; the changing operations
		// below do not consult it.
		if (!navigable)
			throw new IllegalStateException("Descriptor is not navigable");
		IMFWElement result = null;
		// The getter is looked up on the descriptor's metamodel class rather than on the
		// container's runtime class, so it must be public there.
		Class containerClass = containerElement.getDescriptor()
				.getMetamodelClass();
		// For a relation named "owner" this yields getOwner, called with no arguments.
		String getterMethodName = "get" + StringUtils.capitalize(getName());
		try {
			Method getterMethod = containerClass.getMethod(getterMethodName);
			// If the getter returns something that is not an IMFWElement, the ClassCastException
			// lands in the Throwable branch below.
			result = (IMFWElement) getterMethod.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			// Exceptions thrown by the getter itself arrive wrapped in InvocationTargetException
			// and are wrapped once more here.
			logger.logError(Messages.getString("error.during.call"), t);
			throw new RuntimeException(t);
		}
		// Stays null when the getter is absent or itself returns null.
		return result;
	}

	@Override
	public Status setRelatedElementInstance(IMFWElement containerElement,
			IMFWElement relatedElementInstance) {
		Status status = null;
		// Changes look up methods on the container's runtime class, unlike the reads, which use
		// the metamodel class.
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canSetMethodName = "canSet"
				+ StringUtils.capitalize(getName());
		String setterMethodName = "set"
				+ StringUtils.capitalize(getName());
		try {
			// getMethod matches parameter types exactly, so canSet<Name> must declare the related
			// descriptor's metamodel class as its parameter, not a sub- or supertype of it.
			Method method = containerClass.getMethod(canSetMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			status = (Status) method.invoke(containerElement,
					relatedElementInstance);
			// A Status with errors vetoes the change and is returned as is; a null Status counts
			// as permission.
			if (status != null && status.hasErrors())
				return status;
			method = containerClass.getMethod(setterMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			// The setter's own return value is ignored; the caller receives the canSet status.
			method.invoke(containerElement, relatedElementInstance);
			return status;
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(Messages.getString("error.during.call"), t);
			throw new RuntimeException(t);
		}
		// Reached only after a missing method; if canSet existed but the setter did not, its
		// status is returned although nothing was set.
		return status;
	}

	@Override
	public Collection<IMFWElement> getRelatedElements(IMFWElement containerElement) {
		// Multiple relations pass the getter's collection through, which may be null; single
		// relations are wrapped so the result is a list of zero or one element.
		if (isMultiple())
			return getRelatedElementsCollection(containerElement);
		else {
			List<IMFWElement> relations = new ArrayList<IMFWElement>();
			IMFWElement singleRelation = getRelatedElementInstance(containerElement);
			if (singleRelation != null)
				relations.add(singleRelation);
			return relations;
		}
	}

	@Override
	public Collection<IMFWElement> getRelatedElementsCollection(
			IMFWElement containerElement) {
		if (!navigable)
			throw new IllegalStateException("Descriptor is not navigable");
		Collection<IMFWElement> result = null;
		Class containerClass = containerElement.getDescriptor()
				.getMetamodelClass();
		String getterMethodName = "get" + StringUtils.capitalize(getName());
		try {
			Method getterMethod = containerClass.getMethod(getterMethodName);
			// Unchecked cast: the element type of the returned collection is not verified here.
			result = (Collection<IMFWElement>) getterMethod.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(Messages.getString("error.during.call"), t);
			throw new RuntimeException(t);
		}
		return result;
	}

	@Override
	public StatusAndResult setNewRelatedElementInstance(
			IMFWElement containerElement,
			IMFWElementDescriptor newInstanceElementDescriptor) {
		StatusAndResult statusAndResult = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		// With a new-instance descriptor named "order" and relation "lines", this builds
		// canSetNewOrderAsLines and setNewOrderAsLines.
		String canSetMethodName = "canSetNew"
				+ StringUtils.capitalize(newInstanceElementDescriptor.getName())
				+ "As" + StringUtils.capitalize(getName());
		String setterMethodName = "setNew"
				+ StringUtils.capitalize(newInstanceElementDescriptor.getName())
				+ "As" + StringUtils.capitalize(getName());
		Status status = null;
		try {
			// Both methods are looked up without parameters, unlike the plain set, which takes the
			// element.
			Method method = containerClass.getMethod(canSetMethodName);
			status = (Status) method.invoke(containerElement);
			if (status != null && status.hasErrors())
				return new StatusAndResult(status, null);
			method = containerClass.getMethod(setterMethodName);
			// The setter is expected to create and return the new element, which is paired with
			// the can-method's status.
			Object result = method.invoke(containerElement);
			statusAndResult = new StatusAndResult(status, (IMFWElement) result);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		// Null when either method is missing.
		return statusAndResult;

	}

	@Override
	public StatusAndResult addNewRelatedElementInstanceToRelation(
			IMFWElement containerElement,
			IMFWElementDescriptor newInstanceElementDescriptor) {
		StatusAndResult statusAndResult = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		// Builds canAddNew<Desc>To<Relation>, for example canAddNewOrderToLines; the flow
		// otherwise mirrors setNewRelatedElementInstance.
		String canAddMethodName = "canAddNew"
				+ StringUtils.capitalize(newInstanceElementDescriptor.getName())
				+ "To" + StringUtils.capitalize(getName());
		String adderMethodName = "addNew"
				+ StringUtils.capitalize(newInstanceElementDescriptor.getName())
				+ "To" + StringUtils.capitalize(getName());
		Status status = null;
		try {
			Method method = containerClass.getMethod(canAddMethodName);
			status = (Status) method.invoke(containerElement);
			if (status != null && status.hasErrors())
				return new StatusAndResult(status, null);
			method = containerClass.getMethod(adderMethodName);
			Object result = method.invoke(containerElement);
			statusAndResult = new StatusAndResult(status, (IMFWElement) result);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return statusAndResult;
	}

	@Override
	public Status addRelatedElementInstanceToRelation(
			IMFWElement containerElement, IMFWElement relatedElementInstance) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		// The names are canAddTo<Relation> and addTo<Relation>, both taking the related metamodel
		// class.
		String canSetMethodName = "canAddTo"
				+ StringUtils.capitalize(getName());
		String setterMethodName = "addTo"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canSetMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			status = (Status) method.invoke(containerElement,
					relatedElementInstance);
			if (status != null && status.hasErrors())
				return status;
			method = containerClass.getMethod(setterMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			method.invoke(containerElement, relatedElementInstance);
			// As with set, the adder's return value is discarded and the can-method status is
			// returned.
			return status;
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status removeRelatedElementInstanceFromRelation(
			IMFWElement containerElement, IMFWElement relatedElementInstance) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canRemoveFromMethodName = "canRemoveFrom"
				+ StringUtils.capitalize(getName());
		String removeFromMethodName = "removeFrom"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canRemoveFromMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			status = (Status) method.invoke(containerElement,
					relatedElementInstance);
			if (status != null && status.hasErrors())
				return status;
			method = containerClass.getMethod(removeFromMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			// Unlike add, the remover's returned Status replaces the canRemoveFrom result, so a
			// remover returning null yields null.
			status = (Status) method.invoke(containerElement,
					relatedElementInstance);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status clearRelation(IMFWElement containerElement) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canRemoveFromMethodName = "canClear"
				+ StringUtils.capitalize(getName());
		String removeFromMethodName = "clear"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canRemoveFromMethodName);
			status = (Status) method.invoke(containerElement);
			if (status != null && status.hasErrors())
				return status;
			method = containerClass.getMethod(removeFromMethodName);
			// The clear method's Status replaces the canClear result in the same way.
			status = (Status) method.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status canAddRelatedElementInstanceToRelation(
			IMFWElement containerElement, IMFWElement relatedElementInstance) {
		// Only runs the check and changes nothing; null means either no veto or no such method.
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canSetMethodName = "canAddTo"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canSetMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			status = (Status) method.invoke(containerElement,
					relatedElementInstance);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status canRemoveRelatedElementInstanceFromRelation(
			IMFWElement containerElement, IMFWElement relatedElementInstance) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canRemoveFromMethodName = "canRemoveFrom"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canRemoveFromMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			status = (Status) method.invoke(containerElement,
					relatedElementInstance);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status canClearRelation(IMFWElement containerElement) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		// canClear<Relation> takes no arguments.
		String canRemoveFromMethodName = "canClear"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canRemoveFromMethodName);
			status = (Status) method.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status canSetNewRelatedElementInstance(
			IMFWElement containerElement,
			IMFWElementDescriptor newInstanceElementDescriptor) {
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canSetMethodName = "canSetNew"
				+ StringUtils.capitalize(newInstanceElementDescriptor.getName())
				+ "As" + StringUtils.capitalize(getName());
		Status status = null;
		try {
			Method method = containerClass.getMethod(canSetMethodName);
			status = (Status) method.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status canAddNewRelatedElementInstanceToRelation(
			IMFWElement containerElement,
			IMFWElementDescriptor newInstanceElementDescriptor) {
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canAddMethodName = "canAddNew"
				+ StringUtils.capitalize(newInstanceElementDescriptor.getName())
				+ "To" + StringUtils.capitalize(getName());
		Status status = null;
		try {
			Method method = containerClass.getMethod(canAddMethodName);
			status = (Status) method.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public IMFWElement getRelatedElementFromRelationByName(
			IMFWElement containerElement, String name) {
		if (!navigable)
			throw new IllegalStateException("Descriptor is not navigable");
		IMFWElement result = null;
		Class containerClass = containerElement.getDescriptor()
				.getMetamodelClass();
		// Built from the related descriptor's name: for descriptor "line" and relation "lines"
		// this is getLineFromLinesByName, taking one String.
		String getterMethodName = "get"
				+ StringUtils.capitalize(relatedElementDescriptor.getName())
				+ "From" + StringUtils.capitalize(getName()) + "ByName";
		try {
			Method getterMethod = containerClass.getMethod(getterMethodName,
					String.class);
			result = (IMFWElement) getterMethod.invoke(containerElement, name);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return result;
	}

	@Override
	public Status canRemoveRelation(IMFWElement containerElement) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		// canRemove<Relation> has no parameters and concerns the whole relation, distinct from
		// canRemoveFrom<Relation>, which takes an element.
		String canRemoveFromMethodName = "canRemove"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canRemoveFromMethodName);
			status = (Status) method.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status canSetRelatedElementInstance(IMFWElement containerElement,
			IMFWElement relatedElementInstance) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		String canSetMethodName = "canSet"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canSetMethodName,
					getRelatedElementDescriptorByDefinition()
							.getMetamodelClass());
			status = (Status) method.invoke(containerElement,
					relatedElementInstance);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public Status removeRelation(IMFWElement containerElement) {
		Status status = null;
		Class<? extends IMFWElement> containerClass = containerElement
				.getClass();
		// Removes the whole relation through remove<Relation>() once canRemove<Relation>() reports
		// no errors; the remover's Status is returned.
		String canRemoveFromMethodName = "canRemove"
				+ StringUtils.capitalize(getName());
		String removeFromMethodName = "remove"
				+ StringUtils.capitalize(getName());
		try {
			Method method = containerClass.getMethod(canRemoveFromMethodName);
			status = (Status) method.invoke(containerElement);
			if (status != null && status.hasErrors())
				return status;
			method = containerClass.getMethod(removeFromMethodName);
			status = (Status) method.invoke(containerElement);
		} catch (NoSuchMethodException nsmex) {
			// the container class has no such method
			logger.logDebug(nsmex.getMessage());
		} catch (Throwable t) {
			logger.logError(t);
			throw new RuntimeException(t);
		}
		return status;
	}

	@Override
	public IMFWRelationDescriptor getOppositeRelationDescriptor() {
		// After a lookup that returns a non-null value the cached descriptor skips reflection, but
		// a null field value leads to a new lookup on the next call.
		if (oppositeRelationDescriptor == null && oppositeRelationDescriptorLookupName != null) {
			Class<? extends IMFWElementDescriptor> oppositeClass = relatedElementDescriptor.getClass();
			try {
				// getField finds only public fields, including inherited ones, of the related
				// descriptor's runtime class.
				Field field = oppositeClass.getField(oppositeRelationDescriptorLookupName);
				// A ClassCastException from this cast is not among the caught types and propagates
				// as is.
				oppositeRelationDescriptor = (IMFWRelationDescriptor) field.get(relatedElementDescriptor);
			} catch (IllegalArgumentException e) {
				// Each caught reflective failure is logged and rethrown unchecked, so a misspelled
				// lookup name surfaces on first use.
				logger.logError(e);
				throw new RuntimeException(e);
			} catch (IllegalAccessException e) {
				logger.logError(e);
				throw new RuntimeException(e);
			} catch (SecurityException e) {
				logger.logError(e);
				throw new RuntimeException(e);
			} catch (NoSuchFieldException e) {
				logger.logError(e);
				throw new RuntimeException(e);
			}
		}
		return oppositeRelationDescriptor;
	}

}

/*
 * Describes the ContextualElement metamodel element through one lazily created shared instance.
 * The relation constants and the three static lists are filled once, when the class loads. The
 * getters either return those lists directly or build new lists that put this element's own
 * descriptors ahead of those inherited from TraceableDescriptor. The two relations are the only
 * own properties, and ContextAttributeDescriptor is the only registered inheritor.
 */
package com.sap.caf.foundation.mm.context.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContextualElementDescriptor extends TraceableDescriptor
implements IMFWElementDescriptor {

	private static ContextualElementDescriptor instance;
	/**
	 * Creates the instance on the first call and returns that same object on every later call;
	 * because the constructor is protected, code outside this package and its subclasses obtains
	 * the descriptor only here.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new ContextualElementDescriptor();
		}
		return instance;
	}

	//Relation Descriptors

	//Relation 'ContextualElement Container'
	static public final IMFWRelationDescriptor 	CONTAINER_BY_CONTEXTUAL_ELEMENT =
		new MFWRelationDescriptor(
			"ContextualElement",        //$NON-NLS-1$
			"Container",        //$NON-NLS-1$
			BasicDataTypeDescriptor.getInstance(),
			new IMFWElementDescriptor[]{},
			true,
			"CONTEXTUAL_ELEMENT_BY_CONTEXTUAL_ELEMENT",       //$NON-NLS-1$
			true,
			true,
			"",       //$NON-NLS-1$
			true,
			false,
			false,
			false,
			true,
			false,
			true,
			false,
			1,
			1
		);

	//Relation 'ContextualElement Configurations'
	static public final IMFWRelationDescriptor 	CONTEXTUAL_ELEMENT_CONFIGURATION_BY_CONTEXT_FOR_ELEMENT =
		new MFWRelationDescriptor(
			"ContextualElement",        //$NON-NLS-1$
			"ContextualElementConfigurations",        //$NON-NLS-1$
			ContexConfigurationDescriptor.getInstance(),
			new IMFWElementDescriptor[]{ContexConfigurationDescriptor.getInstance()},
			true,
			"CONFIGURED_ELEMENT_BY_CONTEXT_FOR_ELEMENT",       //$NON-NLS-1$
			true,
			true,
			"",       //$NON-NLS-1$
			false,
			true,
			false,
			true,
			false,
			false,
			true,
			true,
			1,
			1
		);




	/**
	 * Nothing in this class adds to this list, so the own-attribute part of every method below is
	 * empty unless a caller adds entries through getAttributesDescriptors.
	 */
	static private final List<IMFWAttributeDescriptor>		attributesDescriptors	=	new ArrayList<IMFWAttributeDescriptor>();
	static private final List<IMFWRelationDescriptor> 		relationsDescriptors	=	new ArrayList<IMFWRelationDescriptor>();
	static private final List<IMFWElementDescriptor>			inheritorDescriptors	=	new ArrayList<IMFWElementDescriptor>();

	static {
		//inheritor descriptors
		inheritorDescriptors.add(ContextAttributeDescriptor.getInstance());

		//relations descriptors
		relationsDescriptors.add(CONTAINER_BY_CONTEXTUAL_ELEMENT);
		// Java runs static initializers in textual order, so the relation constants and the lists
		// declared above already exist when this block runs; the relation list ends up holding the
		// two relations in declaration order.
		relationsDescriptors.add(CONTEXTUAL_ELEMENT_CONFIGURATION_BY_CONTEXT_FOR_ELEMENT);
	}

	/**
	 * Own descriptors win by name: an inherited descriptor is kept only if no own descriptor has
	 * the same getName(). For example, if the superclass returns A and B and this class owns B,
	 * the result is the own descriptors followed by A. Inherited entries are compared only with
	 * the own list, so duplicate names among them all remain.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor>	all 							= 	new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> 	superDescriptors				=	super.getAllDescriptors();
		List<IMFWPropertyDescriptor>		superDescriptorsToAdd			=	new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);

		return all;
	}

	/**
	 * Unlike getAllDescriptors, this method and getAllRelationsDescriptors join own and inherited
	 * entries without checking names, so one name can appear twice; own entries always come first.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor>	all	=	new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());

		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor>	all			=	new ArrayList<IMFWRelationDescriptor>();

		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());

		return all;
	}

	/**
	 * Returns only this element's own attributes and relations, without any inherited ones.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor>	all 				= 	new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		return all;
	}

	/**
	 * Returns the static list itself, so any change made through it is seen by every caller and by
	 * the methods above.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IContextualElement.class;
	}

	public String getName() {
		return "ContextualElement";        //$NON-NLS-1$
	}

	public boolean isAbstract() {
		return false;
	}

	/**
	 * Being protected, the constructor lets only subclasses and this package create instances
	 * besides the shared one.
	 */
	protected ContextualElementDescriptor() {
		super();
	}
}

/*
 * Describes the CodeListRestriction element type through one lazily created shared descriptor. The
 * type adds no attributes of its own and one relation pointing back to CodeList, so most of its
 * properties come from the superclass. The "All" getters merge that single relation with what the
 * superclass reports, own entry first, while the plain getters return this class's static lists
 * directly.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Class of type descriptor for CodeListRestriction entity
*/
public class CodeListRestrictionDescriptor extends RestrictionDescriptor implements IMFWElementDescriptor {
	protected CodeListRestrictionDescriptor() {
	}

	private static CodeListRestrictionDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns the same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new CodeListRestrictionDescriptor();
		}
		return instance;
	}

	
	
	/**
	 * This is the opposite end of CodeListDescriptor.RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION,
	 * which the sixth argument names. Creating it calls CodeListDescriptor.getInstance(), so this
	 * class's initialization also initializes CodeListDescriptor.
	 */
	public static final IMFWRelationDescriptor CODE_LIST_BY_CODE_LIST_FOR_RESTRICTION = new MFWRelationDescriptor("CodeListRestriction", "CodeList", CodeListDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "RESTRICTIONS_BY_CODE_LIST_FOR_RESTRICTION", true, true, "", false, false, true, false, false, false, true, false, 0, -1);			
	/**
	 * Nothing is ever added here, so the attribute getters report only inherited attributes.
	 */
	static private final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	static private final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * This list stays empty, because no code in this class adds to it.
	 */
	static private final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	static
	{
		CodeListRestrictionDescriptor.relationsDescriptors.add(CODE_LIST_BY_CODE_LIST_FOR_RESTRICTION);
	}

	/**
	 * The result is the one own relation, followed by every inherited descriptor whose name
	 * differs from that relation's name. An inherited property named like the relation is
	 * therefore dropped, but inherited duplicates among themselves are kept.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(CodeListRestrictionDescriptor.attributesDescriptors);
		all.addAll(CodeListRestrictionDescriptor.relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ){
			boolean addSuperDescriptor = true;
			for ( IMFWPropertyDescriptor descriptor : all ){
				if ( superDescriptor.getName().equals(descriptor.getName()) ){
					addSuperDescriptor = false;
					break;
				}
			}
			if ( addSuperDescriptor ){
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		return all;
	}

	/**
	 * The own list is empty, so this returns a new list holding exactly the superclass attributes,
	 * in their order.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor>  getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(CodeListRestrictionDescriptor.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * Returns the one own relation, then every inherited relation, without checking names.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(CodeListRestrictionDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(CodeListRestrictionDescriptor.attributesDescriptors);
		all.addAll(CodeListRestrictionDescriptor.relationsDescriptors);
		return all;
	}

	@Override
	public Collection<IMFWAttributeDescriptor>  getAttributesDescriptors() {
		return CodeListRestrictionDescriptor.attributesDescriptors;
	}

	/**
	 * Returns the shared static list itself rather than a copy.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return CodeListRestrictionDescriptor.relationsDescriptors;
	}
	
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return CodeListRestrictionDescriptor.inheritorDescriptors;
	}
	
	@Override
	public Class getMetamodelClass(){
		return ICodeListRestriction.class;
	}
	
	@Override
	public String getName() {
		return "CodeListRestriction";
	}
	
	@Override
	public boolean isAbstract(){
		return false;
	}
	
}

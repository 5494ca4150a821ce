/*
 * Describes the CodeListValue element type through one lazily created shared descriptor. It owns
 * three string attributes and one relation back to CodeList. These are gathered into static lists
 * during class initialization. The plain getters return those lists, and the "All" getters append
 * the superclass's descriptors after them, with getAllDescriptors dropping inherited entries whose
 * names an own entry already uses.
 */
package com.sap.caf.foundation.mm.basicdatatypes.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.coremm.meta.TraceableDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Class of type descriptor for CodeListValue entity
*/
public class CodeListValueDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	protected CodeListValueDescriptor() {
	}

	private static CodeListValueDescriptor instance;

	/**
	 * Creates the descriptor on the first call and returns the same object afterwards.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new CodeListValueDescriptor();
		}
		return instance;
	}

	
	/**
	 * Each attribute uses "CodeListValue" as its owning type, matching getName(). A new one must
	 * also be added in the static block, or the getters will not report it.
	 */
	public static final IMFWAttributeDescriptor DESCRIPTION  = new MFWAttributeDescriptor("CodeListValue", "Description", String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor NAME  = new MFWAttributeDescriptor("CodeListValue", "Name", String.class, true, true, "String", false, "String");
	public static final IMFWAttributeDescriptor VALUE  = new MFWAttributeDescriptor("CodeListValue", "Value", String.class, true, true, "String", false, "String");
	
	/**
	 * The sixth argument names VALUES_BY_VALUES_OF_CODE_LIST, the constant in CodeListDescriptor
	 * for the other end. That constant in turn lists this class's descriptor both as its target
	 * and in its array argument. Renaming either constant means updating the string on the other
	 * side.
	 */
	public static final IMFWRelationDescriptor CODE_LIST_BY_VALUES_OF_CODE_LIST = new MFWRelationDescriptor("CodeListValue", "CodeList", CodeListDescriptor.getInstance(), new IMFWElementDescriptor[] {}, true, "VALUES_BY_VALUES_OF_CODE_LIST", true, true, "", true, false, true, false, true, false, true, false, 1, -1);			
	static private final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	static private final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	static private final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	/**
	 * Runs after the constants above are assigned, since static initializers run in order of
	 * appearance. This block fixes the reporting order: Description, Name, Value, then the
	 * relation.
	 */
	static
	{
		CodeListValueDescriptor.attributesDescriptors.add(DESCRIPTION);
		CodeListValueDescriptor.attributesDescriptors.add(NAME);
		CodeListValueDescriptor.attributesDescriptors.add(VALUE);
		CodeListValueDescriptor.relationsDescriptors.add(CODE_LIST_BY_VALUES_OF_CODE_LIST);
	}

	/**
	 * Starts with the four own entries, then appends each inherited descriptor whose getName()
	 * equals none of those four. For example, an inherited "Name" would be skipped, while an
	 * inherited "Id" would be added fifth.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(CodeListValueDescriptor.attributesDescriptors);
		all.addAll(CodeListValueDescriptor.relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ){
			boolean addSuperDescriptor = true;
			// Only own entries are in `all` during this scan, because kept inherited entries wait
			// in superDescriptorsToAdd until the loop ends.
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
	 * Appends the inherited attributes without comparing names, so a name used both here and in
	 * the superclass appears twice.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor>  getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(CodeListValueDescriptor.attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(CodeListValueDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Returns only this type's own descriptors, attributes before the relation, in a new list on
	 * each call.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(CodeListValueDescriptor.attributesDescriptors);
		all.addAll(CodeListValueDescriptor.relationsDescriptors);
		return all;
	}

	/**
	 * Hands out the shared static list, so a change made through the result is seen by every later
	 * call.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor>  getAttributesDescriptors() {
		return CodeListValueDescriptor.attributesDescriptors;
	}

	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors(){
		return CodeListValueDescriptor.relationsDescriptors;
	}
	
	/**
	 * Always empty, because no code in this class adds inheritors.
	 */
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors(){
		return CodeListValueDescriptor.inheritorDescriptors;
	}
	
	@Override
	public Class getMetamodelClass(){
		return ICodeListValue.class;
	}
	
	@Override
	public String getName() {
		return "CodeListValue";
	}
	
	@Override
	public boolean isAbstract(){
		return false;
	}
	
}

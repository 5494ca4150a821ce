/*
 * Describes the metamodel element "ForeignKeyMap": it declares no attributes and three relations.
 * Two relations point to QualifiedName, for the target key and the foreign key, and one points to
 * BONodeAssociation. The relation constants are built during class loading from each target
 * descriptor's getInstance, so initializing this class also initializes those descriptor classes.
 * The getAll methods add what the parent descriptor reports to the local lists, while the plain
 * getters return only the local entries.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ForeignKeyMapDescriptor extends TraceableDescriptor implements IMFWElementDescriptor {
	
	private static ForeignKeyMapDescriptor instance;
	/**
	 * Creates the descriptor on the first call and hands back that same object afterwards.
	 */
	public static IMFWElementDescriptor getInstance() {
    if (instance == null) {
      instance = new ForeignKeyMapDescriptor();
    }
    return instance;
  }
	
	
	
	
	// Descriptor for relation 'com.sap.caf.foundation.mm.coremm#ForeignKeyMap__TargetKeyQNameByTargetKeyQName'
	
	public static final IMFWRelationDescriptor TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME = new MFWRelationDescriptor(
			"ForeignKeyMap", "TargetKeyQName", QualifiedNameDescriptor.getInstance(), 
		new IMFWElementDescriptor[]{}
			,
			true, null, 
			
			true, true, "", 
			
			false, false, 
			
			true, false, 
			
			false, false, 
			
			true, false, 
			
			0, -1);
	
	// Descriptor for relation 'com.sap.caf.foundation.mm.coremm#ForeignKeyMap__ForeignKeyQNameByForeignKeyQName'
	
	public static final IMFWRelationDescriptor FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME = new MFWRelationDescriptor(
			"ForeignKeyMap", "ForeignKeyQName", QualifiedNameDescriptor.getInstance(), 
		new IMFWElementDescriptor[]{}
			,
			true, null, 
			
			true, true, "", 
			
			false, false, 
			
			true, false, 
			
			false, false, 
			
			true, false, 
			
			0, -1);
	
	// Descriptor for relation 'com.sap.caf.foundation.mm.coremm#ForeignKeyMap__BONodeAssociationByForeignKeyByFOREIGN_KEY'
	
	public static final IMFWRelationDescriptor B_O_NODE_ASSOCIATION_BY_FOREIGN_KEY_BY_FOREIGN_KEY = new MFWRelationDescriptor(
			"ForeignKeyMap", "BONodeAssociationByForeignKey", BONodeAssociationDescriptor.getInstance(), 
		new IMFWElementDescriptor[]{}
			,
			false, "FOREIGN_KEY_BY_FOREIGN_KEY", 
			
			true, true, "", 
			
			true, false, 
			
			false, false, 
			
			true, false, 
			
			true, false, 
			
			0, 1);
	
	
	
	/**
	 * Never filled for ForeignKeyMap, so it contributes nothing to any attribute or combined
	 * result.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
	
	static {
		// Relations
		relationsDescriptors.add(TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME);
		relationsDescriptors.add(FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME);
		// The three relations are reported in this registration order by every method that returns
		// them.
		relationsDescriptors.add(B_O_NODE_ASSOCIATION_BY_FOREIGN_KEY_BY_FOREIGN_KEY);
		
	}
	
	/**
	 * The local relations come first, then each parent property whose name matches none of them.
	 * Because no attributes are declared, the names that can hide a parent entry come only from
	 * the three relations. Parent entries are checked against the local list alone, so duplicates
	 * among the parent's own entries are kept.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if(superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if(addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		
		return all;
	}
	/**
	 * With no local attributes, the result is exactly the parent's attributes, in the parent's
	 * order.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll( super.getAllAttributesDescriptors());
		return all;
	}
	/**
	 * The three local relations come first, then every parent relation appended unchanged, even
	 * one whose name matches a local relation.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll( super.getAllRelationsDescriptors());
		return all;
	}
	
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all  = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	/**
	 * Returns the shared static list itself, so changes made by a caller persist for all later
	 * callers.
	 */
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	/**
	 * Always empty here, because the static block registers no inheritors.
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public java.lang.Class getMetamodelClass() {
		return IForeignKeyMap.class;
	}
	
	public String getName() {
		return "ForeignKeyMap";
	}

	public boolean isAbstract() {
			return false;
	}
	
	
	/**
	 * Not public, so code outside this package and its subclasses has to go through getInstance.
	 */
	protected ForeignKeyMapDescriptor() {
	}
}

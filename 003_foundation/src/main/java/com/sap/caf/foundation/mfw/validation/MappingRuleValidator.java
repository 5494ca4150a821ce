package com.sap.caf.foundation.mfw.validation;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Util class that check for existing mapping rules and validate whether a certain operation on min/max occurs of type
 * reference will violate their consistency
 */
public class MappingRuleValidator {

	/**
	 * The same message key is used for both the collection-to-single failure and the
	 * single-to-collection failure.
	 */
	private static String textId = "mapping.rules.violate.existing.mappings";

	/**
	 * Validate existings mappings of a given type reference and check if the specified new min/max occurs will violate
	 * their consistency. If yes an error with detailed messages is returned
	 * 
	 * @param typeReference the type reference which minOccurs and maxOccurs should be checked
	 * @param newMinOccurs the new minOccurs value that should be checked
	 * @param newMaxOccurs the new maxOccurs value that should be checked
	 * @return a status with possible occurred validation errors or null if the type reference is null
	 */
	public static Status validateExistingMappings(ITypeReference typeReference, long newMinOccurs, long newMaxOccurs) {
		if (typeReference == null) {
			return null;
		}

		Status status = new Status();
		Collection<ITypeReferencePath> queryTypeReferencePaths = typeReference.queryTypeReferencePaths();
		// Without type reference paths, no mapping can be affected, so an empty status with no
		// errors is returned.
		if (queryTypeReferencePaths == null || queryTypeReferencePaths.size() == 0) {
			return status;
		}
		// do the following checks base on the new MinOccurs or MaxOccurs value:

		// 1. Simple Type
		if (typeReference.isSimple()) {
			// The status is overwritten by each later check, so only the last check that ran is
			// reported when none fail.
			status = canChangeSimpleAttribute(typeReference, newMinOccurs, newMaxOccurs);
			if (status.hasErrors()) {
				return status;
			}
		}

		// 2. Collection
		if (typeReference.isCollection() && (newMaxOccurs > 1 || newMaxOccurs == ITypeReference.MAX_OCCURS_INFINITY)) {
			// Collection to Collection
			status = canChangeCollectionInCollectionMappings(typeReference, newMinOccurs, newMaxOccurs);
			if (status.hasErrors()) {
				return status;
			}
		}

		// This branch deletes the collection mapping rules when the change is allowed, so
		// validating also changes the model.
		if (typeReference.isCollection() && (newMaxOccurs != ITypeReference.MAX_OCCURS_INFINITY && newMaxOccurs <= 1)) {
			// Collection to Single
			// 1) a collection mapping rule targeting typeReference is enclosed by another collection mapping rule
			//      --> return error message
			// 2) otherwise
			//      --> delete collection mapping.
			boolean succeed = canChangeCollectionToSingle(typeReference);
			if (!succeed) {
				status.addErrorMessage(Messages.getString(textId));
				return status;
			} else {
				deleteExistingCollectionMappingRules(typeReference);
				return status;
			}
		} else if (!typeReference.isCollection() && ((newMaxOccurs > 1) || (newMaxOccurs == ITypeReference.MAX_OCCURS_INFINITY))) {
			// Single to collection:
			// Scan through all mappings rules (source or target is typeReference)
			// 1. If target is simple type, then it can not be used in ordinary or custom coded mapping rules
			// 2. If target is structure type, then scan through structure. All subfield of simple type can not
			//		have ordinary or custom coded mapping referencing it. Also all subfield of struct type must pass
			//		the same criteria
			boolean succeed = canChangeSingleToCollection(typeReference);
			if (!succeed) {
				status.addErrorMessage(Messages.getString(textId));
				return status;
			}
		}
		return status;
	}

	/**
	 * This fails when any collection rule whose target is this reference is nested in another
	 * collection rule of its message mapping.
	 */
	private static boolean canChangeCollectionToSingle(ITypeReference typeReference) {
		Iterator iter = getCollectionMappingRulesByTarget(typeReference).iterator();
		while (iter.hasNext()) {
			ICollectionMappingRule collectionMappingRule = (ICollectionMappingRule) iter.next();

			IMessageMapping messageMapping = collectionMappingRule.getEnclosingMessageMapping();

			if (messageMapping.hasEnclosingCollectionMappingRules(collectionMappingRule)) {
				return false;
			}

		}
		return true;
	}

	//	 Single to collection:
	// Scan through all mappings rules (source or target is typeReference)
	// 1. If typereference is a structure, then scan through structure. All subfield of simple type can not
	//		have ordinary or custom coded mapping referencing it. 
	private static boolean canChangeSingleToCollection(ITypeReference typeReference) {
		// A reference to nothing is rejected. Types that are neither simple nor structures pass.
		IType type = typeReference.getReferenced();
		if (type == null) {
			return false;
		}
		if (type instanceof ISimpleType) {
			if (isSourceInOrdinaryOrCustomCodedMappingRules(typeReference)) {
				return false;
			}
		} else if (type instanceof IStructure) {
			// A new visited set is used for each call, so recursive structures end and shared ones
			// are checked once.
			return validateSubAttributes((IStructure) type, new HashSet<Object>());
		}
		return true;
	}

	/**
	 * Each kind of rule on each path is checked in order, and the first status with errors is
	 * returned.
	 */
	private static Status canChangeCollectionInCollectionMappings(ITypeReference typeReference, long newMinOccurs,
			long newMaxOccurs) {
		Status status = new Status();

		// iterate mapping rules with the type reference as source or target:
		Iterator iter = typeReference.getTypeReferencePathsToElement().iterator();
		while (iter.hasNext()) {
			ITypeReferencePath path = (ITypeReferencePath) iter.next();
			// 1. target attribute path mapping rule
			IMappingRule mappingRule = path.getTargetAttributePathMappingRule();
			if (mappingRule != null && (mappingRule instanceof ICollectionMappingRule)) {
				status = mappingRule.validateMinMaxOccursConstraints(path, newMinOccurs, newMaxOccurs);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}

			// 2. attribute mapping rule
			IAttributeMappingRule attributeMappingRule = path.getAttributeMappingRule();
			if (attributeMappingRule != null && (attributeMappingRule instanceof ICollectionMappingRule)) {
				status = attributeMappingRule.validateMinMaxOccursConstraints(path, newMinOccurs, newMaxOccurs);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}

			// 3. customcoded mapping rule
			ICustomCodedMappingRule customCodedMappingRule = path.getCustomCodedMappingRule();
			if (customCodedMappingRule != null) {
				status = customCodedMappingRule.validateMinMaxOccursConstraints(path, newMinOccurs, newMaxOccurs);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}
		}

		return status != null ? status : new Status();

	}

	/**
	 * Like the collection check, but with ordinary and custom coded target rules and ordinary
	 * attribute rules.
	 */
	private static Status canChangeSimpleAttribute(ITypeReference typeReference, long newMinOccurs, long newMaxOccurs) {
		Status status = new Status();

		// iterate mapping rules with the type reference as source or target:
		Iterator iter = typeReference.getTypeReferencePathsToElement().iterator();
		while (iter.hasNext()) {
			ITypeReferencePath path = (ITypeReferencePath) iter.next();
			// 1. target attribute path mapping rule
			IMappingRule mappingRule = path.getTargetAttributePathMappingRule();
			if (mappingRule != null
					&& ((mappingRule instanceof IOrdinaryMappingRule) || mappingRule instanceof ICustomCodedMappingRule)) {
				status = mappingRule.validateMinMaxOccursConstraints(path, newMinOccurs, newMaxOccurs);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}

			// 2. attribute mapping rule
			IAttributeMappingRule attributeMappingRule = path.getAttributeMappingRule();
			if (attributeMappingRule != null && (attributeMappingRule instanceof IOrdinaryMappingRule)) {
				status = attributeMappingRule.validateMinMaxOccursConstraints(path, newMinOccurs, newMaxOccurs);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}

			// 3. customcoded mapping rule
			ICustomCodedMappingRule customCodedMappingRule = path.getCustomCodedMappingRule();
			if (customCodedMappingRule != null) {
				status = customCodedMappingRule.validateMinMaxOccursConstraints(path, newMinOccurs, newMaxOccurs);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}
		}
		return status != null ? status : new Status();
	}

	/**
	 * Returning true for a structure already visited stops cycles and assumes the earlier visit
	 * does the check. A missing GUID fails the whole check.
	 */
	private static boolean validateSubAttributes(IStructure structure, Set<Object> visited) {
		if (structure == null || visited == null) {
			return false;
		}
		// check Cylce
		Object structureGuid = structure.getGUID();
		if (structureGuid == null) {
			return false;
		}
		if (visited.contains(structureGuid)) {
			return true;
		}
		visited.add(structureGuid);
		List<IAttribute> subAttrs = getSimpleTypeAttributes(structure);
		for (IAttribute attr : subAttrs) {
			// a simple sub attribute must not be used in ordinary or custom coded mapping rules
			if (isSourceInOrdinaryOrCustomCodedMappingRules(attr)) {
				return false;
			}

		}
		subAttrs = getRefStructure(structure);
		for (IAttribute attr : subAttrs) {
			// The cast holds because getRefStructure keeps only attributes that reference a
			// structure.
			IStructure refStruct = (IStructure) attr.getReferenced();
			if (refStruct != null) {
				if (!validateSubAttributes(refStruct, visited)) {
					return false;
				}
			}
		}
		return true;
	}

	private static List<IAttribute> getSimpleTypeAttributes(IStructure structure) {
		List<IAttribute> simpleAttrs = new ArrayList<IAttribute>();
		if (structure == null || structure.getAttributes() == null) {
			return simpleAttrs;
		}
		for (IAttribute attr : structure.getAttributes()) {
			if (attr.getReferenced() instanceof ISimpleType) {
				simpleAttrs.add(attr);
			}
		}
		return simpleAttrs;
	}

	private static List<IAttribute> getRefStructure(IStructure structure) {
		List<IAttribute> refStructAttrs = new ArrayList<IAttribute>();
		if (structure == null || structure.getAttributes() == null) {
			return refStructAttrs;
		}
		for (IAttribute attr : structure.getAttributes()) {
			if (attr.getReferenced() instanceof IStructure) {
				refStructAttrs.add(attr);
			}
		}
		return refStructAttrs;
	}

	private static Collection getCollectionMappingRulesByTarget(ITypeReference target) {
		Collection<ICollectionMappingRule> result = new ArrayList<ICollectionMappingRule>();
		Iterator iter = target.getTypeReferencePathsToElement().iterator();
		while (iter.hasNext()) {
			ITypeReferencePath path = (ITypeReferencePath) iter.next();
			// 1. target attribute path mapping rule
			IMappingRule mappingRule = path.getTargetAttributePathMappingRule();
			if (mappingRule != null && (mappingRule instanceof ICollectionMappingRule)) {
				result.add((ICollectionMappingRule) mappingRule);
			}
		}
		return result;
	}

	/**
	 * For each path, both the source-side and the target-side collection rules are deleted.
	 */
	private static void deleteExistingCollectionMappingRules(ITypeReference typeReference) {
		Iterator iter = typeReference.getTypeReferencePathsToElement().iterator();
		while (iter.hasNext()) {
			ITypeReferencePath typeReferencePath = (ITypeReferencePath) iter.next();
			// source
			IAttributeMappingRule attributeMappingRule = typeReferencePath.getAttributeMappingRule();
			if (attributeMappingRule != null && (attributeMappingRule instanceof ICollectionMappingRule)) {
				attributeMappingRule.delete();
			}
			// target
			IMappingRule mappingRule = typeReferencePath.getTargetAttributePathMappingRule();
			if (mappingRule != null && (mappingRule instanceof ICollectionMappingRule)) {
				mappingRule.delete();
			}
		}
	}

	/**
	 * Any custom coded rule counts, whatever its type; ordinary rules count only on the attribute
	 * (source) side.
	 */
	private static boolean isSourceInOrdinaryOrCustomCodedMappingRules(ITypeReference typeReference) {
		Iterator iter = typeReference.getTypeReferencePathsToElement().iterator();
		while (iter.hasNext()) {
			ITypeReferencePath typeReferencePath = (ITypeReferencePath) iter.next();
			IAttributeMappingRule attributeMappingRule = typeReferencePath.getAttributeMappingRule();

			if (attributeMappingRule != null && (attributeMappingRule instanceof IOrdinaryMappingRule)) {
				return true;
			}

			ICustomCodedMappingRule customCodedMappingRule = typeReferencePath.getCustomCodedMappingRule();
			if (customCodedMappingRule != null) {
				return true;
			}

		}

		return false;
	}

}

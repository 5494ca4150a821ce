package com.sap.caf.foundation.mfw.validation;

import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.List;

/**
 * The util class check, that after adding an new mapping (especially OrdinaryMapping, CollectionMapping,
 * and CustomCodedMapping), the source min max occurs and target min and max occurs will not violate the model consistence.
 */
public class MinMaxOccursMappingRuleValidator {


	public static boolean validateOrdinaryMappingRule(long trgMin, long trgMax, long srcMin, long srcMax) {

		// If Max.Cardinality.(Source) <> 0 Then
		// If Max.Cardinality.(Target) = 0 Then
		// Error
		// Exit
		// endif
		// endif
		if (srcMax != 0 && trgMax == 0) {
			return false;
		}

		// if the source min cardinality is smaller then 1 and the source min cardinality <
		// target min cardinality => error
		if (srcMin < 1 && srcMin < trgMin) {
			return false;
		}

		return true;

	}

	/**
	 * @param trgMin The minOccurs for Target
	 * @param trgMax The maxOccurs for Target
	 * @param srcMin The minOccurs for Source
	 * @param srcMax The maxOccurs for Source
	 * @return whether the mapping keeps the model consistent
	 */
	public static boolean validateCollectionMappingRule(long trgMin, long trgMax, long srcMin, long srcMax) {

		// a source with maxOccurs other than 0 can not be mapped to a target with maxOccurs 0
		if (srcMax != 0 && trgMax == 0) {
			return false;
		}

		// if minOccurs attribute of the source type reference < minOccurs attribute of the target type reference then error
		if (srcMin < trgMin) {
			return false;
		}
		if (trgMax == ITypeReference.MAX_OCCURS_INFINITY) {
			// if the maxOccurs attribute of the target type reference can represent an unbounded number 
			// then all maxOccurs attributes of the source type reference are posssible
			return true;
		} else { // trgMax ! = -1
			// if the maxOccurs attribute of the source type reference can represent an unbounded number then error
			if (srcMax == ITypeReference.MAX_OCCURS_INFINITY) {
				return false;
			} else {
				// if the maxOccurs attribute of the source type reference > maxOccurs attribute of the target reference, then error
				if (srcMax > trgMax) {
					return false;
				}
			}
		}
		return true;

	}


	/**
	 * @param trgMin The minOccurs for Target
	 * @param trgMax The maxOccurs for Target
	 * @param srcMin The minOccurs for Source
	 * @param srcMax The maxOccurs for Source
	 * @return whether the mapping keeps the model consistent
	 */
	public static boolean validateCustomCodedMappingRule(long trgMin, long trgMax, long srcMin, long srcMax) {
		// Custom coded rules use exactly the ordinary-rule cardinality checks.
		return validateOrdinaryMappingRule(trgMin, trgMax, srcMin, srcMax);
	}

	/**
	 * @param targetPath The path of the mapping target
	 * @param sourcePath The path of the mapping source
	 * @return whether the mapping keeps the model consistent
	 */
	public static boolean validateOrdinaryMappingRule(List targetPath, List sourcePath) {

		// The last element of each path is the mapped reference; empty lists throw.
		ITypeReference target = (ITypeReference) targetPath.get(targetPath.size() - 1);
		ITypeReference source = (ITypeReference) sourcePath.get(sourcePath.size() - 1);

		return validateOrdinaryMappingRule(target.getMinOccurs(), target.getMaxOccurs(), source.getMinOccurs(), source
				.getMaxOccurs());
	}

	/**
	 * @param targetPath The path of the mapping target
	 * @param sourcePath The path of the mapping source
	 * @return whether the mapping keeps the model consistent
	 */
	public static boolean validateCollectionMappingRule(List targetPath, List sourcePath) {

		ITypeReference target = (ITypeReference) targetPath.get(targetPath.size() - 1);
		ITypeReference source = (ITypeReference) sourcePath.get(sourcePath.size() - 1);

		return validateCollectionMappingRule(target.getMinOccurs(), target.getMaxOccurs(), source.getMinOccurs(), source
				.getMaxOccurs());
	}

	/**
	 * @param targetPath The path of the mapping target
	 * @param sourcePath The path of the mapping source
	 * @return whether the mapping keeps the model consistent
	 */
	public static boolean validateCustomCodedMappingRule(List targetPath, List sourcePath) {

		ITypeReference target = (ITypeReference) targetPath.get(targetPath.size() - 1);
		ITypeReference source = (ITypeReference) sourcePath.get(sourcePath.size() - 1);

		return validateCustomCodedMappingRule(target.getMinOccurs(), target.getMaxOccurs(), source.getMinOccurs(), source
				.getMaxOccurs());
	}

	/**
	 * Only the max-zero target rule is applied here, not the min checks.
	 */
	public static boolean validateConstraintsCommon(List targetPath, List sourcePath) {

		ITypeReference target = (ITypeReference) targetPath.get(targetPath.size() - 1);
		ITypeReference source = (ITypeReference) sourcePath.get(sourcePath.size() - 1);

		// If Max.Cardinality.(Source) <> 0 Then
		// If Max.Cardinality.(Target) = 0 Then
		// Error
		// Exit
		// endif
		// endif
		if (source.getMaxOccurs() != 0 && target.getMaxOccurs() == 0) {
			return false;
		}
		return true;
	}
}

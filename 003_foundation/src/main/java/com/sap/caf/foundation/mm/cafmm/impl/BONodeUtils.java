/*
 * Decides whether an operation is a user-defined find-by: its type must be FINDBY and its name
 * non-null and none of findAll, findByMultipleParameters, findByKMPropertySearch or
 * searchidxForSimilar.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IOperationType;

public class BONodeUtils {

	public static boolean isCustomFindBy(ICAFOperation operation) {
		String name = operation.getName();
		IOperationType type = operation.getType();
		return (type != null && type.equals(IOperationType.FINDBY) && name != null &&
                 !name.equals("findAll") &&
                 !name.equals("findByMultipleParameters") &&
                 !name.equals("findByKMPropertySearch") &&
                 !name.equals("searchidxForSimilar"));
	}
}

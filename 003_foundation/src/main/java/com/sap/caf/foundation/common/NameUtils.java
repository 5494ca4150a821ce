package com.sap.caf.foundation.common;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.to.QueryFilterDefinition;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** This class contains methods for de-conflicting names based on rules of the Java language or relational databases.
 */
public class NameUtils {
	
	/** Maximum number of chars allowed for table names in db **/
	public final static int MAX_TABLE_NAME_LEN = 18;
	
	/** Maximum number of chars allowed for column names in db **/
	public final static int MAX_COLUMN_NAME_LEN = 18;
	
	
	/**
	 * Hook for deconflicting java keywords; currently returns the name unchanged.
	 * 
	 * @param orig -
	 *            identifier name
	 * @return -
	 *         the identifier name
	 */
	private static String escapeJavaReservedWords(final String orig) {
		return orig;
	}

	/**
	 * Create a valid java identifier from the original string.
	 *
	 * @param aString -
	 *            Original string
	 * @return -
	 *         Java identifier string
	 */
	public static String constructJavaIdentifier(final String aString) {
		if (aString == null || aString.length() == 0) {
			// An empty or null input gives null, not an empty identifier, so callers must check
			// for null.
			return null;
		}
		final StringBuffer result = new StringBuffer();
		// '$' and '_' are excluded even though Java accepts them, so they always go through
		// escapeSequence. Doubling '_' keeps escaped output apart from a literal underscore in the
		// input.
		if (Character.isJavaIdentifierStart(aString.charAt(0)) && aString.charAt(0) != '$'
				&& aString.charAt(0) != '_') {
			result.append(aString.charAt(0));
		} else {
			// A character that cannot start an identifier is escaped rather than dropped. Every
			// escape sequence begins with '_', which is a valid identifier start.
			result.append(escapeSequence(aString.charAt(0)));
		}
		for (int i = 1; i < aString.length(); i++) {
			if (Character.isJavaIdentifierPart(aString.charAt(i)) && aString.charAt(i) != '$'
					&& aString.charAt(i) != '_') {
				result.append(aString.charAt(i));
			} else {
				result.append(escapeSequence(aString.charAt(i)));
			}
		}
		return escapeJavaReservedWords(result.toString());
	}

	/**
	 * Returns the escape sequence for a character that must not appear as is in an identifier.
	 * Unknown characters are replaced by their code surrounded by underscores.
	 */
	public static String escapeSequence(final char aChar) {
		String result;
		switch (aChar) {
			case ':':
				// ':' maps to a single '_', the same as one half of an escaped '_', so "a:b" and
				// "a_b" cannot be told apart after escaping.
				result = "_";
				break;
			case '_':
				result = "__";
				break;
			case '$':
				result = "_dol_";
				break;
			case '-':
				result = "_minus_";
				break;
			case '.':
				result = "_dot_";
				break;
			case '~':
				result = "_tilde_";
				break;
			case '/':
				result = "_sh_";
				break;

			default:
				// Any other character becomes its UTF-16 code unit in decimal between underscores;
				// for example ' ' becomes "_32_" and '#' becomes "_35_".
				result = "_" + String.valueOf((int) aChar) + "_";
		}

		return result;
	}

	

	/**
	 * Method to calculate a system name for an attribute path. Used to create query names
	 *
	 * @param attributePath
	 * @return the calculated name
	 */
	public static String calcAttributePathName(final Collection<IAttribute> attributePath) {
		final StringBuffer name = new StringBuffer();
		// An empty path yields the empty string. Names are joined with '_' and only between
		// elements, so [a, b, c] gives "a_b_c".
		for (final IAttribute attribute : attributePath) {
			if (name.length() > 0) {
				name.append("_");
			}
			name.append(attribute.getName());
		}
		return name.toString();
	}
	
	/**
	 * Method to calculate a system name for an association path.
	 *
	 * @param associationPath
	 * @return the calculated name
	 */
	private static String calcAssociationPathName(final Collection<ICAFBONodeAssociation> associationPath) {
		StringBuffer name = new StringBuffer();
		for (final ICAFBONodeAssociation association : associationPath) {
			if (name.length() > 0) {
				name.append("_");
			}
			name.append(association.getName());
		}
		return name.toString();
	}

	/* Creates a name for a query filter that results from association and/or attribute path
	 *
	 */
	public static String createQueryFilterName(final List<ICAFBONodeAssociation> cafBONodeAssociations, List<IAttribute> attributesPath) {
		String typereferenceName = null;
		IAttribute leafAttribute = (attributesPath != null && attributesPath.size() > 0)
				? attributesPath.get(attributesPath.size() - 1) : null;
		ICAFBONodeAssociation lastAssociation = null;
		IElement target = null;
		if (cafBONodeAssociations != null && cafBONodeAssociations.size() > 0) {
			lastAssociation = cafBONodeAssociations.get(cafBONodeAssociations.size() - 1);
			target = lastAssociation.getTarget();
		}
		// A target BO node prefixes the name with its own name; for example node "Order",
		// association "items" and attribute "id" give "Order_items_id".
		if (target != null && target instanceof IBusinessObjectNode) {
			IBusinessObjectNode targetBonode = (IBusinessObjectNode) target;

			// With no attribute path, the node's CAF GUID attribute stands in as the single leaf.
			// This assumes the main interface is a BONodeCAFInterface, otherwise the cast throws.
			if ((attributesPath == null || attributesPath.size() == 0) && targetBonode != null) {
				// A new list is assigned here so that the caller's list is not modified.
				attributesPath = new ArrayList<IAttribute>();
			    leafAttribute = ((BONodeCAFInterface) targetBonode.getMainInterface()).getCafGuidAttribute();
			    attributesPath.add(leafAttribute);
			}
			typereferenceName = targetBonode.getName() + "_" + calcAssociationPathName(cafBONodeAssociations) + "_" + calcAttributePathName(attributesPath);
		} else {
			if (cafBONodeAssociations != null && cafBONodeAssociations.size() > 0) {
				// w/o target:  attr-name + (assoc-path + 'Attr-path')
				typereferenceName = calcAssociationPathName(cafBONodeAssociations) + "_" + calcAttributePathName(attributesPath);
			} else {
				// With neither associations nor attributes this needs a non-null attributesPath
				// and returns "".
				typereferenceName = calcAttributePathName(attributesPath);
			}
		}

		return typereferenceName;
	}
	
	/** 
	 * Computes a unique name for a query. If the computed name of the query is already used, a counter for uniqueness is appended.
	 */
	public static String createUniqueQueryFilterName(final Collection<? extends IQualifiedName> reservedNames,
			String typereferenceName, IQualifiedName excludeQualifiedName) {
		/* Some names are reserved and must not be used (in general only for the next query name) */
		Set<String> names = new HashSet<String>();
		String excludeName = null;
		if(excludeQualifiedName != null) {
			excludeName = excludeQualifiedName.getName();
		}
		// Names without a value are skipped. The excluded element's own name is not treated as
		// reserved, so an element being renamed can keep its current name.
		for(IQualifiedName named : reservedNames) {
			String name = named.getName();
			if(name == null) {
				continue;
			}			     
            if(excludeName != null && excludeName.equals(name)) {
            	continue;
            }
            names.add(name);
		}
		return NameUtils.createUniqueQueryFilterName(names, typereferenceName);
	}
	
	
	/** 
	 * Computes a unique name for a query. If the computed name of the query is already used, a counter for uniqueness is appended.
	 */
	public static String createUniqueQueryFilterName(Set<String> reservedNames, String typereferenceName) {
	    String postfix = "";
	    int postfixIndex = 1;
		// The bare name is tried first, then the suffixes 1, 2, 3 and so on; with "Q" and "Q1"
		// reserved the result is "Q2". The loop ends as soon as the set lacks a candidate.
		while(reservedNames.contains(typereferenceName + postfix)) {
			postfix = "" + postfixIndex;
			postfixIndex++;
		}
		typereferenceName = typereferenceName + postfix;
		return typereferenceName;
	}
	
    /**
     * Computes that name of the query associated with the query filter definition
     *
     * @param queryFilterDefinition
     * @return the name to be used
     */
    public static String createQueryFilterName(final QueryFilterDefinition queryFilterDefinition) {
        // This delegates with the definition's association path and attribute path;
        // queryFilterDefinition must not be null.
        String result = NameUtils.createQueryFilterName(queryFilterDefinition.getCafBONodeAssociations(),
                queryFilterDefinition.getAttributesPath());
        return result;
    }
	
	
	/** Validates the length of a table name 
	 * @param tableName
	 * @return
	 */
	public static Status validateTableNameLength(final String tableName) {
        final Status status = new Status();
        // The length check assumes a non-null name; null throws NullPointerException. The limit is
        // 18 characters, and 18 still passes.
        if (tableName.length() > MAX_TABLE_NAME_LEN) {
        	status.addErrorMessage(Messages.getString("can.not.rename.table")); //$NON-NLS-1$
        }
    	return status;
	}
	
	/** Validates the length of a column name 
	 * @param columnName
	 * @return
	 */
	public static Status validateColumnNameLength(final String columnName) {
        final Status status = new Status();
        if (columnName.length() > MAX_COLUMN_NAME_LEN) {
        	status.addErrorMessage(Messages.getString("can.not.rename.column")); //$NON-NLS-1$
        }
    	return status;
	}
}

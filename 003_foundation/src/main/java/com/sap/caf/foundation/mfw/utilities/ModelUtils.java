package com.sap.caf.foundation.mfw.utilities;

import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;
import java.util.Iterator;

/**
 * This util class contains methods for accessing Java representation for model elements stored in Aspects.
 */
public class ModelUtils {

	/**
	 * Gets IJavaOperationAspect from CAF Operation aspects, or null if one is not found
	 * 
	 * @return IJavaOperationAspect
	 */
	public static IJavaOperationAspect getJavaOperationAspectFromAspects(IOperation service) {
		// A null or empty aspect collection gives null, just as a list with no Java aspect does.
		Collection<IOperationAspect> aspects = service.getOperationAspects();
		if (aspects != null && !aspects.isEmpty()) {
			// Only the first matching aspect in iteration order is returned; any later Java
			// aspects are ignored.
			for (Iterator<IOperationAspect> iter = aspects.iterator(); iter.hasNext();) {
				IOperationAspect element = iter.next();
				if (element instanceof IJavaOperationAspect) {
					return (IJavaOperationAspect) element;
				}
			}
		}
		return null;
	}

	/**
	 * Gets the Java name from Java operation aspect or if no java operation aspect fount, returns the name. If a name
	 * name matching a Java Keyword is retuirned, it will be prefixed with "_"
	 * 
	 * @return String
	 */
	public static String getJavaName(IOperation service) {
		// get name from aspect
		String name = null;
		// The Java name stored on the aspect is returned as it is, with no keyword check; only the
		// fallback model name goes through identifier conversion.
		IJavaOperationAspect aspect = getJavaOperationAspectFromAspects(service);
		if (aspect != null) {
			name = aspect.getJavaName();
		}
		// get name from name
		if (name == null) {
			// A null or empty model name is passed on to the conversion, which reads its first
			// character.
			name = StringUtils.toValidJavaIdentifier(service.getName());
		}
		return name;
	}

	/**
	 * Gets the Java name from Java TypeReference aspect or if no java type reference aspect fount, returns the name. If
	 * a name name matching a Java Keyword is retuirned, it will be prefixed with "_"
	 * 
	 * @return String
	 */
	public static String getJavaName(ITypeReference typeReference) {
		// get name from aspect
		String name = null;
		// As with operations, an aspect name takes precedence and is used without conversion,
		// while the plain name gets a "_" prefix when it is a keyword or has an invalid first
		// character.
		IJavaTypeReferenceAspect aspect = typeReference.getFirstJavaTypeReferenceAspectFromTypeReferenceAspects();
		if (aspect != null) {
			name = aspect.getJavaName();
		}
		// get name from name
		if (name == null) {
			name = StringUtils.toValidJavaIdentifier(typeReference.getName());
		}
		return name;
	}
}

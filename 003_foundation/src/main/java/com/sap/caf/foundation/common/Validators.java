package com.sap.caf.foundation.common;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusModelTarget;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.utilities.Utilities;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Collection of validation methods.
 */
public class Validators {
	private static final CAFLogger logger = CAFLogger.createLogger(Validators.class);

	private static final Pattern INVALID_APPLICATION_NAME_SYMBOLS_PATTERN = Pattern.compile("(.*)(!|-|\\$)+(.*)");
	
	public static final int MAX_CAF_SERVICE_NAME_LEN = 100;
	
	public static final int MAX_CAF_TYPE_NAME_LEN = 200;
	
	public static final int MAX_CAF_PACKAGE_NAME_LEN = 50;
	
	public static final int MAX_CAF_OPERATION_NAME_LEN = 50;

	/* Alphabet A-Z, 0-9, underscore
	 * don't use Character.isLetter() etc. The set includes too many non-latin chars (e.g. japanese)
	 * The set is used for packages names etc.
	 */
	private static final String ALLOWED_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_";
	
    /**
     * Checks whether the string can be used for application name.
     * The string can contain letters, digits, underscores as some or all of '.' and '/'
     * It must start with letter and can contain dot or slash only in the middle, e.g. aaaa/0, aa1.b
     * 
     * @param appName
     * @return
     */
    public static Status isValidApplicationName(String appName) {
        Status status = new Status(); 
        if (appName == null) {
            status.addErrorMessage(Messages.getString("application.name.cannot.be.null")); //$NON-NLS-1$
            return status;
        } 
        
        if (appName.length() == 0) {
            status.addErrorMessage(Messages.getString("application.name.cannot.be.an.empty.string")); //$NON-NLS-1$
            return status;
        }
        
        // Consecutive separators are rejected before the token split, which would otherwise
        // produce empty tokens.
        if (appName.indexOf("..") != -1 || appName.matches("(?s).*[./]{2}.*")) {
        	status.addErrorMessage(Messages.getString("string.is.not.allowed.in.application.name"));
        	return status;
        }
        
        char firstCharacter = appName.charAt(0);
        // The first and last character checks also keep '.' and '/' out of both ends, so every
        // token after the split is non-empty.
        if (!Character.isLetter(firstCharacter)) {
            status.addErrorMessage(Messages.getString("application.name.has.to.start.with.a.letter")); //$NON-NLS-1$
			return status;
        } 
        
        int length = appName.length();
        char lastCharacter = appName.charAt(length - 1);
        if (!Character.isLetterOrDigit(lastCharacter)) {
        	status.addErrorMessage(Messages.getString("last.character.of.application.name.can.only.be.a.letter.or.a.digit")); //$NON-NLS-1$
        	return status;
		}
        
        
        // This rejects any name containing '!', '-' or '$' anywhere; the surrounding groups let
        // the pattern match the whole string.
        if(INVALID_APPLICATION_NAME_SYMBOLS_PATTERN.matcher(appName).matches()) {
        	status.addErrorMessage(Messages.getString("application.name.can.contain.only.letters.digits.and.characters")); //$NON-NLS-1$
			return status;
        }

	    	
	    	
	    // The split never returns null, and it returns at least one token for the non-empty name
	    // that reaches this point. The fallback only guards that case.
	    String[] tokens = appName.split("[./]");
	    if(tokens == null || tokens.length == 0) {
	    	tokens = new String[] {appName };
	    	
	    }
	    for(String token : tokens) {
	    	status.addStatus(validateNotJavaKeyword(token));
	    	// Each segment is checked against the device pattern in English upper case, so the
	    	// match does not depend on the default locale.
	    	if (Keywords.MS_WINDOWS_DEVICE_PATTERN.matcher(token.toUpperCase(Locale.ENGLISH)).matches()) {
	            status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.reserved"), token));
	        }
	    	
	          // The first segment already starts with a letter, so this only affects later
	          // segments such as "a/1b". The method returns at the first such segment, after the
	          // errors already collected.
	          if (Character.isDigit(token.charAt(0))) {
		    	  status.addErrorMessage(Messages.getString("sub.package.name.has.to.start.with.a.letter")); //$NON-NLS-1$
		    	  return status;
	          }
	    }
    	return status;
    }
	
	/**
	 * Convert string to one composed only of valid java identifiers.
	 * 
	 * @param invalidJavaIdentifier -
	 *            a string that may not be a valid java identifier
	 * @return -
	 *         a string guaranteed to contain only valid java identifiers. Will return the same value as inputJavaId if
	 *         it forms a valid identifier
	 */
	public static String getValidJavaIdentifier(String invalidJavaIdentifier) {
		return getValidJavaIdentifier(invalidJavaIdentifier, true);
	}

	/**
	 * Convert string to one composed only of valid java identifiers.
	 * @param invalidJavaIdentifier
	 * @param checkForJavaKeyword
	 * @return
	 */
	public static String getValidJavaIdentifier(String invalidJavaIdentifier, boolean checkForJavaKeyword) {
		if (invalidJavaIdentifier == null || invalidJavaIdentifier.length() == 0) {
			return invalidJavaIdentifier;
		}

		final char VALID_REPLACE_CHAR = '_';
		char[] invalidJavaIdentifierChars = invalidJavaIdentifier.toCharArray();

		// Invalid characters are replaced one for one, so the length is kept; for example "1a-b"
		// becomes "_a_b".
		if (!Character.isJavaIdentifierStart(invalidJavaIdentifierChars[0])) {
			invalidJavaIdentifierChars[0] = VALID_REPLACE_CHAR;
		}
		for (int i=1; i < invalidJavaIdentifierChars.length; i++) {
			if (!Character.isJavaIdentifierPart(invalidJavaIdentifierChars[i])) {
				invalidJavaIdentifierChars[i] = VALID_REPLACE_CHAR;
			}
		}
		String result = new String(invalidJavaIdentifierChars);

		if (checkForJavaKeyword) {
			Status status = validateNotJavaKeyword(result);
			if (status.hasErrors()) {
				// Prefixing '_' turns a keyword such as "class" into "_class", which is no longer
				// a keyword.
				result = VALID_REPLACE_CHAR + result;
			}
		}

		return result;
	}

	/**
	 * Checks whether the given string is a valid java identifier to be used for names.
	 * @return a status that is not OK if the name is null, empty or not a valid java identifier.
	 */
	public static Status validateStringForJavaIdentifier(String name) {
		Status status = new Status();

		if (name == null) {
			status.addErrorMessage(Messages.getString("the.name.cannot.be.null")); //$NON-NLS-1$
		} else if (name.length() == 0) {
			status.addErrorMessage(Messages.getString("the.name.cannot.be.empty")); //$NON-NLS-1$
		} else if (Character.isJavaIdentifierStart(name.charAt(0))) {
			boolean validCharacters = true;
			for (int i = 1; i < name.length(); i++) {
				if (!Character.isJavaIdentifierPart(name.charAt(i))) {
					validCharacters = false;
					break;
				}
			}
			if (!validCharacters) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.not.a.valid.java.identifier"), name)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.not.a.valid.java.identifier.start"), name)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(status.hasErrors()) {
			return status;
		}
		status.addStatus(validateNotMSWindowsDevicePattern(name));
		return status;
	}


	/** Validates a string to be used as name for tables or columns to guarantee no problems on the DB layer
	 */
	public static Status validateStringForDBObjectName(String name) {
		Status status = new Status();
		if(name == null) {
			status.addErrorMessage(Messages.getString("the.name.cannot.be.null")); //$NON-NLS-1$
		} else if (name.length() != 0)	{
			for(int i = 0; i < name.length(); i++) {
				char ch = name.charAt(i);
				// Only A-Z, 0-9 and '_' are accepted, so lower-case letters fail. Only the first
				// bad character is reported.
				if(ch >= '0' && ch <= '9') {
					continue; // digit ok
				}
				if(ch >= 'A' && ch <= 'Z') {
					continue; // big letter
				}
				if(ch == '_') {
					continue;
				}
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.not.a.valid.table.name"), name)); //$NON-NLS-1$ //$NON-NLS-2$
				break;
			}
		} else {
			status.addErrorMessage(Messages.getString("the.name.cannot.be.empty")); //$NON-NLS-1$
		}
		if(status.hasErrors()) {
			return status;
		}
		status.addStatus(validateNotMSWindowsDevicePattern(name));
		return status;		
	}

	/** Checks whether the name of the table can be set for the given interface
	 * @param tableName
	 * @param oldTableName
	 * @param enclosingInterface - if a bon interface it also checks for the uniqueness of the table name
	 * @return
	 */
	public static Status canSetTableName(String tableName, String oldTableName, IInterface enclosingInterface) {
		if(enclosingInterface instanceof IBONodeCAFInterface) {
			IBONodeCAFInterface bonInterface = (IBONodeCAFInterface)enclosingInterface;
			// A BO node interface checks uniqueness against its node; any other interface passes
			// null, so that check is skipped.
			return canSetTableName(tableName, oldTableName, bonInterface.getBusinessObjectNode());
		} else {
			return canSetTableName(tableName, oldTableName, (IBusinessObjectNode)null);
		}
		
	}

	/** Checks whether the name of the table can be set for the given bon. 
	 */
	public static Status canSetTableName(String tableName, String oldTableName, IBusinessObjectNode bon) {
		Status status = new Status();
		
		// An unchanged name is accepted without validation. A null tableName throws
		// NullPointerException here.
		if(tableName.equals(oldTableName)) {
			return status;
		}
		// Format errors return early, so the uniqueness and length checks only see well-formed
		// names.
		status.addStatus(validateStringForDBObjectName(tableName));
		if(status.hasErrors()) {
			return status;
		}
		if(bon != null) {
			status.addStatus(bon.validateTableNameUniqueness(tableName));
		}
		status.addStatus(NameUtils.validateTableNameLength(tableName));
		
		return status;
	}


	/** Validates a name to be used as CAF identifier
	 */
	public static Status validateCAFIdentifier(String name) {
		return validateCAFIdentifier(name, true);
	}
	
	public static Status validateCAFServiceNameLength(String name, IPackage enclosingPackage) {
		Status status = new Status();
		if(name == null) 
			return status;
		
		if (name.length() > MAX_CAF_SERVICE_NAME_LEN) {
			IPackage rootPackage = Utilities.getRootPackage(enclosingPackage);
			// Names under a root package named "external" have no length limit. This assumes
			// getRootPackage returns non-null, unlike the package check below, which treats null
			// as not external.
			if (!("external").equals(rootPackage.getName()))
				status.addErrorMessage(MessageFormat.format(Messages.getString("Validators.0"), MAX_CAF_SERVICE_NAME_LEN));
		} 
		return status;
	}
	
	public static Status validateCAFOperationNameLength(String name, IPackage enclosingPackage) {
		Status status = new Status();
		if (name == null) 
			return status;
		
		if (name.length() > MAX_CAF_OPERATION_NAME_LEN) {
			IPackage rootPackage = Utilities.getRootPackage(enclosingPackage);
			if (!("external").equals(rootPackage.getName()))
				status.addErrorMessage(MessageFormat.format(Messages.getString("Validators.3"), MAX_CAF_OPERATION_NAME_LEN));
		} 
		return status;
		
	}
	
	public static Status validateCAFPackageNameLength(String name, IPackage enclosingPackage) {
		Status status = new Status();
		if (name == null)
			return status; 

		if (name.length() > MAX_CAF_PACKAGE_NAME_LEN) {
			IPackage rootPackage = Utilities.getRootPackage(enclosingPackage);
			// A missing root package counts as not external, so the limit still applies.
			if (rootPackage == null || !("external").equals(rootPackage.getName()))
				status.addErrorMessage(MessageFormat.format(Messages.getString("Validators.2"), MAX_CAF_PACKAGE_NAME_LEN));
		}
		return status;
		
	}

	public static Status validateCAFTypeNameLength(String name, IPackage enclosingPackage) {
		Status status = new Status();
		if (name == null)
			return status;
		
		if (name.length() > MAX_CAF_TYPE_NAME_LEN) {
			IPackage rootPackage = Utilities.getRootPackage(enclosingPackage);
		
			if (!("external").equals(rootPackage.getName()))
				status.addErrorMessage(MessageFormat.format(Messages.getString("Validators.1"), MAX_CAF_TYPE_NAME_LEN));
		}
		return status;
	}


	public static Status validateNotMSWindowsDevicePattern(String name) {
		Status status = new Status();
		if (Keywords.MS_WINDOWS_DEVICE_PATTERN.matcher(name.toUpperCase(Locale.ENGLISH)).matches()) {
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.reserved"), name));
        }
		return status;
	}
	

	
	public static Status validateCAFIdentifier(String name, boolean checkValidJavaIdentifier) {
		Status status = new Status();
		status.addStatus(Validators.validateStringForJavaIdentifier(name));
		char ch;
		if(status.hasErrors()) {
			return status;
		}
		// Reached only for a valid Java identifier, so the name is non-null and non-empty here. On
		// top of that, this allows only letters, digits and '_', so '$' is rejected.
		if(name != null && name.trim().length() > 0) {
			ch = name.charAt(0);
			if (!Character.isLetter(ch) && ch != '_') {
				status.addErrorMessage(MessageFormat.format(Messages.getString("identifier.has.to.begin.with.a.letter"), name)); //$NON-NLS-1$
			} else {
				boolean validCharacters = true;
				for (int i=1; i <name.length(); i++) {
					ch = name.charAt(i);
					if (!Character.isLetterOrDigit(ch) && ch != '_') {
						validCharacters = false;
						break;
					}
				}
				if (!validCharacters) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.not.a.valid.caf.identifier"), name)); //$NON-NLS-1$
				}
			}
			
			if (checkValidJavaIdentifier) {
				status.addStatus(validateNotJavaKeyword(name));
				// The lower-case keyword check runs only if the exact-case check passed, so a name
				// gets at most one keyword error; for example "Class" is rejected as a reserved
				// CAF word.
				if (!status.hasErrors()) {
					status.addStatus(Validators.validateNotJavaKeywordInLowerCase(name));
				}
			}
		}
		
		return status;
	}

	/**
	 * Checks that the given name is not a java keyword.
	 * @return a status that is not OK if the give name is a java keyword.
	 */
	public static Status validateNotJavaKeyword(String name) {
		Status status = new Status();
		if (Validators.isInArray(name, Keywords.JAVA_KEYWORDS)) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.reserved.java.keyword"), name)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return status;
	}

	/**
	 * Checks if given name is a java keyword in lower case.
	 * @return a status that is not OK if the give name is a java keyword.
	 */
	private static Status validateNotJavaKeywordInLowerCase(String name) {
		Status status = new Status();
		if (Validators.isInArray(name.toLowerCase(Locale.ENGLISH), Keywords.JAVA_KEYWORDS)) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.reserved.caf.word"), name)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return status;
	}

	/**
	 * Checks if given name is a reserved word.
	 * @return a status that is not OK if the give name is a reserved word.
	 */
	public static Status validateNotAttributeReservedWord(String name) {
		Status status = new Status();
		if (Validators.isInArray(name, Keywords.ATTRIBUTE_NAME_RESERVED_WORDS)) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.is.reserved.caf.word"), name)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return status;
	}
		
	public static Status isFirstLetterUpperCased(String name) {
		Status status = new Status();
		if(name != null && name.length() > 0) {
			if (!Character.isUpperCase(name.charAt(0))) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.has.to.start.with.capital.letter"), name)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return status;		
	}

	public static Status isFirstLetterNotUpperCased(String name) {
		Status status = new Status();
		if(name != null && name.length() > 0) {
			if (Character.isUpperCase(name.charAt(0))) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.name.0.has.to.start.with.small.letter"), name)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return status;		
	}


	private static boolean isInArray(String string, String[] array) {
		for (int i = 0; i < array.length; i++) {
			// The array entry is the receiver, so a null string simply gives false; the entries
			// must be non-null.
			if (array[i].equals(string)) {
				return true;
			}
		}
		return false;
	}
	

	public static Status validateUniqueNames(Collection collection, IMFWElementDescriptor elementDescriptor, IMFWRelationDescriptor relationDescriptor, IMFWElement context) {
		Status status = new Status();
		try {
			HashMap<String, IQualifiedName> names = new HashMap<String, IQualifiedName>();
			Iterator iter = collection.iterator();
			while (iter.hasNext()) {
				IQualifiedName qualifiedName = (IQualifiedName) iter.next();
				String qName = qualifiedName.getName();
				if (qName != null) {
					// Names are compared without regard to case, so "Foo" and "foo" collide, but
					// only when both have equal parents. A null name is kept as a null map key.
					qName = qName.toLowerCase(Locale.ENGLISH);
				}
				IQualifiedName sameQualifiedName = names.get(qName);
				if (sameQualifiedName != null) {
					if (qualifiedName.getParent().equals(sameQualifiedName.getParent())) {
						createDuplicateErrorMessage(status, qualifiedName.getName(), elementDescriptor, relationDescriptor, context);
					}
				}
				// The latest element for a name replaces the earlier one, so each later duplicate
				// is compared with its nearest predecessor.
				names.put(qName, qualifiedName);
			}
		} catch (Exception e) {			
			status.addErrorMessage(
				MessageFormat.format(Messages.getString("could.not.validate.name.uniqueness.for.child.elements.of.element.0"), 
			                                                     new Object[] {context.getDetailedDescription()}), new StatusModelTarget(context, relationDescriptor));  //$NON-NLS-1$
			logger.logError(e);
		}
		return status;		
	}

	/*
 *  Helper class to check uniqueness of the name (in terms of a FQN) of the composite service
 *  the name uniqueness is within the parent IPackage only.
 */
private static class ServiceKey {
	public String serviceName;
	public IPackage parentContainer;
	
	public ServiceKey(ICompositeServiceInterface servs) {
		parentContainer = servs.getEnclosingPackage();
		serviceName = servs.getName();
	}
	
	public int hashCode(){
		// The key needs a non-null name and enclosing package, otherwise hashCode and equals throw
		// NullPointerException.
		return serviceName.hashCode() * 3 + parentContainer.hashCode();
	}
	
	public boolean equals(Object key) {
		if (key instanceof ServiceKey){
			ServiceKey k = (ServiceKey)key;
			// This check is never true: instanceof already ruled out null.
			if (k == null)
				return false;
			return serviceName.equals(k.serviceName ) && parentContainer.equals(k.parentContainer);
		}
		return false;
	}
}
	/**
	 * The method checks the service name uniqueness within the parent IPackage
	 */
	public static Status validateUniqueServices(Collection collection, IMFWElementDescriptor elementDescriptor, IMFWRelationDescriptor relationDescriptor, IMFWElement context) {
		Status status = new Status();

		HashMap<ServiceKey, ICompositeServiceInterface> names = new HashMap<ServiceKey, ICompositeServiceInterface>();
		Iterator iter = collection.iterator();
		while (iter.hasNext()) {
			ICompositeServiceInterface servs = (ICompositeServiceInterface) iter.next();
			ServiceKey srvskey = new ServiceKey(servs);
			// The service value must be non-null for get to show a prior entry. An error is added
			// for each repeat after the first.
			if (names.get(srvskey) != null) {
				createDuplicateErrorMessage(status, servs.getName(), elementDescriptor, relationDescriptor, context);
			}
			names.put(srvskey, servs);
		}
		return status;
	}

	public static void createDuplicateErrorMessage(Status status, String name, IMFWElementDescriptor elementDescriptor, 
			IMFWRelationDescriptor relationDescriptor, IMFWElement context) {		
		status.addErrorMessage(
			MessageFormat.format(Messages.getString("duplicate.name.0.in.collection.1.of.2"), 
		                                                     new Object[] {name, relationDescriptor.getName(), elementDescriptor.getName()}) //$NON-NLS-1$
			+ " [" + context.getDetailedDescription() + "]", context); //$NON-NLS-1$
	}
	
	/**
	 * Checks if the word (name or other word) contain only latin letters, numbers or underscore symbol. <br>
	 * @param word word to check
	 * @return true - if word (name or other word) contains at least one letter different from latin letters, numbers or underscore symbol.
	 */
	public static boolean validateIfContainsOnlyLatinLettersNumbersUnderscore(String word) {
		
		// The result is inverted from the method name: true means at least one disallowed
		// character. Null and "" give false.
		if(word == null){
			return false;
		}
		
		// The name is upper-cased in English so lower-case Latin letters match the upper-case-only
		// alphabet.
		String name = word.toUpperCase(Locale.ENGLISH);
		
		for(int i = 0; i < name.length(); i++) {
			char ch = name.charAt(i);

			if(ALLOWED_CHARACTERS.indexOf(ch) == -1) {
				return true;
			}					
		}

		return false;
		
	}
}

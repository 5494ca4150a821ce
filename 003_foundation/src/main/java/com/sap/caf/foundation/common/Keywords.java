package com.sap.caf.foundation.common;

import java.util.regex.Pattern;

/**
 * Words that names of model elements must not take.
 */
public class Keywords {

	/**
	 * The reserved device names of MS Windows, matched against a name in English upper case.
	 * A file or folder generated from such a name cannot be created there.
	 */
	public static final Pattern MS_WINDOWS_DEVICE_PATTERN = Pattern.compile("CON|PRN|AUX|NUL|COM[1-9]|LPT[1-9]");

	/**
	 * The Java keywords and the literals true, false and null, none of which can be an identifier.
	 */
	public static final String[] JAVA_KEYWORDS = { "abstract", "assert", "boolean", "break", "byte", "case", "catch",
			"char", "class", "const", "continue", "default", "do", "double", "else", "enum", "extends", "final",
			"finally", "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long",
			"native", "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
			"super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void", "volatile",
			"while", "true", "false", "null" };

	/**
	 * Attribute names whose generated accessor would clash with a final method of java.lang.Object
	 * (getClass).
	 */
	public static final String[] ATTRIBUTE_NAME_RESERVED_WORDS = { "class" };

	/**
	 * Operation names that clash with the methods of java.lang.Object, which every generated class has.
	 */
	public static final String[] OPERATION_NAME_RESERVED_WORDS = { "getClass", "hashCode", "equals", "toString",
			"notify", "notifyAll", "wait", "clone", "finalize" };

	/**
	 * Names of the operations the framework generates itself, which a user operation must not take.
	 */
	public static final String[] RESERVED_FOR_FRAMEWORK_OPR_NAMES = { "findAll", "findByMultipleParameters",
			"readByCustomKeys", "findByKMPropertySearch", "searchidxForSimilar" };

	/**
	 * This class holds only constants and is never instantiated. A name is checked against the
	 * Java keywords, the Object methods and the framework operations, and in upper case against
	 * the device pattern.
	 */
	private Keywords() {
	}
}

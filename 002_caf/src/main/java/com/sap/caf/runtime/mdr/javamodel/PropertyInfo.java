/*
 * One property of a structure in the Java model: its inherited name and type, getter and setter
 * names, namespace and the model attribute it comes from, all set by package code and exposed
 * read-only.
 */
package com.sap.caf.runtime.mdr.javamodel;

import com.sap.caf.foundation.mm.coremm.IAttribute;

public class PropertyInfo extends SourceReference {
	String getterName = null;
	String setterName = null;
	String namespace = null;
	IAttribute modelElement = null;

	PropertyInfo(JavaModel javaModel) {
		super(javaModel);
	}

	public String getGetterName() {
		return getterName;
	}

	public String getSetterName() {
		return setterName;
	}

	public String getNamepace() {
		return namespace;
	}

	public IAttribute getModelElement() {
		return modelElement;
	}
}

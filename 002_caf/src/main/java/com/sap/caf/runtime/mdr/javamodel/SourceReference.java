/*
 * Base for named, typed items of the Java model such as arguments and structure properties. It
 * peels the known generic wrappers Holder, JAXBElement and List off the declared type string to
 * find the innermost type, and uses that name to look up a StructureInfo in the owning Java model.
 */
package com.sap.caf.runtime.mdr.javamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.ws.Holder;

public abstract class SourceReference {
	private final JavaModel javaModel;
	String name;
	String type;
	String modeledName;

	SourceReference(JavaModel javaModel) {
		assert javaModel != null;
		this.javaModel = javaModel;
		name = null;
		type = null;
		modeledName = null;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getModeledName() {
		return modeledName;
	}

	/**
	 * Null when the innermost type is not a structure of this Java model or of any referenced one.
	 */
	public StructureInfo getStructureInfo() {
		return javaModel.getStructure(getRealType());
	}

	public boolean isStructureInfo() {
		return getStructureInfo() != null;
	}

	public String getRealType() {
		return getRealType(getReferenceType());
	}

	public String getReferenceType() {
		return type;
	}

	public boolean isJAXBElement() {
		String referencedType = getReferenceType();
		if (referencedType.startsWith(JAXBElement.class.getName())) {
			return true;
		}
		return false;
	}

	public List<String> getWrapperTypes() {
		return getTypesByGenerics(getReferenceType());
	}

	/**
	 * Takes the innermost entry and drops a leading "? extends", so "java.util.List<? extends
	 * a.Foo>" gives "a.Foo".
	 */
	protected String getRealType(String typeName) {
		List<String> typesByGenerics = getTypesByGenerics(typeName);
		assert typesByGenerics.size() > 0;
		String realType = typesByGenerics.get(typesByGenerics.size() - 1);

		if (realType.startsWith("? extends")) {
			return realType.substring("? extends".length()).trim();
		}
		return realType;
	}

	/**
	 * Strips any listed wrapper prefix and its closing ">" again and again until none matches,
	 * recording wrappers outermost first and the remaining type last. Example:
	 * "java.util.List<javax.xml.bind.JAXBElement<a.Foo>>" gives [java.util.List,
	 * javax.xml.bind.JAXBElement, a.Foo]; a plain "a.Foo" gives just [a.Foo].
	 */
	protected List<String> getTypesByGenerics(String typeName) {
		final String[] wrapperTypes = new String[] { Holder.class.getName(),
				JAXBElement.class.getName(), List.class.getName() };

		List<String> result = new ArrayList<String>();

		boolean changed;
		do {
			changed = false;
			for (String wrapperType : wrapperTypes) {
				if (typeName.startsWith(wrapperType + "<")) {
					assert typeName.endsWith(">");
					changed = true;
					typeName = typeName.substring(wrapperType.length() + 1,
							typeName.length() - 1);
					result.add(wrapperType);
				}
			}
		} while (changed);
		result.add(typeName);
		return result;
	}
}

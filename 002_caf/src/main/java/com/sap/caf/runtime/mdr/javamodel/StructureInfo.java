/*
 * Describes one generated Java class for a model structure: its names, namespace, flags,
 * properties and source structure. A structure nested in another records the outer structure's
 * fully qualified name, and its binary class name is derived from that chain through the owning
 * Java model.
 */
package com.sap.caf.runtime.mdr.javamodel;

import com.sap.caf.foundation.mm.coremm.IStructure;

import java.util.ArrayList;
import java.util.List;

public class StructureInfo {
	private final JavaModel javaModel;
	String fullyQualifiedName;
	String namespace;
	String modeledName;
	boolean anonymous;
	boolean globalElement;
	List<PropertyInfo> properties;
	IStructure modelElement;

	String outerStructureInfo;
	private String binaryName = null;

	StructureInfo(JavaModel javaModel) {
		assert javaModel != null;
		this.javaModel = javaModel;
		fullyQualifiedName = null;
		namespace = null;
		modeledName = null;
		anonymous = false;
		globalElement = false;
		properties = new ArrayList<PropertyInfo>();
		modelElement = null;
	}

	public String getFullyQualifiedName() {
		return fullyQualifiedName;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getModeledName() {
		return modeledName;
	}

	public boolean isAnonymous() {
		return anonymous;
	}

	public boolean isGlobalElement() {
		return globalElement;
	}

	public String getOuterStructureInfo() {
		return outerStructureInfo;
	}

	/**
	 * Computed once and cached. For a nested structure the outer one is resolved through the Java
	 * model and its binary name reused, followed by "$" and the part of this name after the outer
	 * name and one separator: outer "a.B" and own "a.B.C" give "a.B$C", one level deeper
	 * "a.B$C$D". The outer structure must be resolvable and this name must start with the outer
	 * name plus a separator.
	 */
	public String getBinaryName() {
		if (binaryName == null) {
			String outerStructureInfoFullyQualifiedName = getOuterStructureInfo();
			if (outerStructureInfoFullyQualifiedName != null) {
				StructureInfo outerStructureInfo = javaModel
						.getStructure(outerStructureInfoFullyQualifiedName);
				binaryName = outerStructureInfo.getBinaryName()
						+ "$"
						+ getFullyQualifiedName()
								.substring(
										outerStructureInfoFullyQualifiedName
												.length() + 1);
			} else {
				binaryName = getFullyQualifiedName();
			}
		}
		return binaryName;
	}

	public List<PropertyInfo> getProperties() {
		return new ArrayList<PropertyInfo>(properties);
	}

	public IStructure getModelElement() {
		return modelElement;
	}
}

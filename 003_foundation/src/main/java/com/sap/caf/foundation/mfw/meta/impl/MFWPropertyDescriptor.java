/*
 * Holds the shared property metadata, which the constructor sets once and getters read back, and
 * leaves the per-element read-only check to subclasses.
 */
package com.sap.caf.foundation.mfw.meta.impl;

import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;

public abstract class MFWPropertyDescriptor implements IMFWPropertyDescriptor {

	/**
	 * MFWAttributeDescriptor also builds accessor names from it, such as getDescription, and
	 * toString returns it.
	 */
	private String name; // e.g. description

	private boolean visible;
	
	private String className; // mfw metamodel java class (e.g. com.sap.graffiti.wd4prej2ee6.meta.entity.Activity )

	private boolean includedWhenComparing;

	/**
	 * The exact value "boolean" makes MFWAttributeDescriptor use an is-prefixed getter.
	 */
	private String type; // Java class name

	private boolean readonly;
	
	public MFWPropertyDescriptor(
			String className,
			String name, boolean visible,
			boolean isIncludedWhenComparing, String type,
			boolean readonly) {

		this.className = className;
		this.name = name;
		this.visible = visible;
		this.includedWhenComparing = isIncludedWhenComparing;
		this.type = type;
		this.readonly = readonly;
	}

	public String getName() {
		return this.name;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean isIncludedWhenComparing() {
		return this.includedWhenComparing;
	}

	public String getType() {
		return this.type;
	}

	public boolean isReadonly() {
		return this.readonly;
	}

	@Override
	public String toString() {
		return this.getName();
	}

	public String getClassName() {
		return className;
	}
}

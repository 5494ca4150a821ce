/*
 * Reads and writes an attribute by reflection, deriving accessor names from the attribute name and
 * invoking them on the container element. A write first calls a canSet method and calls the setter
 * only when that reports no errors. Failures are logged: a read then gives null and a write gives
 * an error Status. Read-only status combines the descriptor flag with the element's parent chain.
 */
package com.sap.caf.foundation.mfw.meta.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.StringUtils;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mls.logging.CAFLogger;

import java.lang.reflect.Method;

public class MFWAttributeDescriptor extends MFWPropertyDescriptor implements IMFWAttributeDescriptor {
	
	private static final CAFLogger logger = CAFLogger.createLogger(MFWAttributeDescriptor.class);

	private String implementationType;

	private Class attributeClass;

	public MFWAttributeDescriptor(
			String className, String name, Class attributeClass,
			boolean visible, boolean isIncludedWhenComparing, String type,
			boolean isReadonly, String implementationType) {

		super(className, name, visible, isIncludedWhenComparing, type, isReadonly);

		this.implementationType = implementationType;
		this.attributeClass = attributeClass;
	}

	public String getImplementationType() {
		return implementationType;
	}

	public Class getAttributeClass() {
		return attributeClass;
	}

	public Object getAttributeValue(IMFWElement containerElement) {
		Object result = null;

		Class containerClass = containerElement.getDescriptor().getMetamodelClass();

		String getterMethodName=null;

        // Only the exact type string "boolean" gets the "is" prefix: name "active" gives isActive,
        // while type "Boolean" gives getActive.
        if (getType().equals("boolean")) {
            getterMethodName = "is"+StringUtils.capitalize(getName());
        } else {
            getterMethodName = "get"+StringUtils.capitalize(getName());
        }
		
		try {

			// The no-argument getter is looked up on the metamodel class from the element's
			// descriptor, not on the element's runtime class, and it must be public.
			Method getterMethod = containerClass.getMethod(getterMethodName);
			result = getterMethod.invoke(containerElement);

		} catch (Exception t) {

			logger.logError(Messages.getString("error.during.call"), t);
		}
		return result;
	}

	public Status setAttributeValue(IMFWElement containerElement, Object value) {
		Status status = null;

		Class containerClass = containerElement.getClass();
		String canSetMethodName= "canSet" + StringUtils.capitalize(getName());
		String setterMethodName = "set" + StringUtils.capitalize(getName());

		try {
			// getMethod matches parameter types exactly, so int and Integer are different lookups;
			// a missing method lands in the catch.
			Method method = containerClass.getMethod(canSetMethodName, new Class[]{getAttributeClass()});

			status = (Status) method.invoke(containerElement, new Object[]{value});
			// Errors from canSet stop the write; a null or error-free Status lets the setter run,
			// and that same Status is returned.
			if (status != null && status.hasErrors()) return status;

			method = containerClass.getMethod(setterMethodName, new Class[]{getAttributeClass()});

			method.invoke(containerElement, new Object[]{value});

		} catch (Exception t) {
			logger.logError(Messages.getString("error.during.call"), t);
			// A missing method or a failing call leaves the value unset, so it is reported as an error.
			if (status == null) status = new Status();
			status.addErrorMessage(Messages.getString("error.during.call"), t);
		}

		return status;
	}

	public Status canSetAttributeValue(IMFWElement containerElement, Object value) {
		Status status = null;

		Class containerClass = containerElement.getClass();
		String canSetMethodName= "canSet" + StringUtils.capitalize(getName());

		try {
			Method method = containerClass.getMethod(canSetMethodName, new Class[]{getAttributeClass()});

			status = (Status) method.invoke(containerElement, new Object[]{value});
			
		} catch (Exception t) {
			logger.logError(Messages.getString("error.during.call"), t);
			
		}

		// Null means either that the check returned null or that the lookup or call failed; the
		// two cases are not told apart.
		return status;
	}

	// readonly if the descriptor itself or the element or one of its parents is readonly
	public boolean isReadonly(IMFWElement containnerElement) {
		return (isReadonly()) ? true : MFWAttributeDescriptor.isElementReadonly(containnerElement);
	}

	/**
	 * Walks up getParent until it finds a read-only element or reaches null.
	 */
	private static boolean isElementReadonly(IMFWElement element) {
		if (element == null) return false;
		if (element.isReadOnly()) return true;
		return isElementReadonly(element.getParent());
	}
}

/*
 * Identifies one changed spot in a model by element GUID, property name and an optional secondary
 * element GUID, and is serializable and usable as a hash key. Equality compares those three
 * fields, and an optional alternative Id lets one Id also match another Id's fields. toString and
 * parseId convert to and from a colon-delimited text form.
 */
package com.sap.caf.foundation.mfw.semanticalunits;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;

import java.io.Serializable;

public class Id implements Serializable {
	private static final long serialVersionUID = -1534070168354987997L;

	private static final String delimiter = ":";

	/**
	 * Read only by equals, not by hashCode or toString.
	 */
	protected Id alternativeId;
	
	protected String elementGuid;
	
	protected String secondaryElementGuid;

	protected String propertyName;

	public Id(String elementGuid, String propertyName) {
		this.elementGuid = elementGuid;
		this.propertyName = propertyName;
	}

	public Id(String elementGuid, String propertyName, String secondaryElementGuid) {
		this(elementGuid, propertyName);
		this.secondaryElementGuid = secondaryElementGuid;
	}

	/**
	 * A null secondary element leaves secondaryElementGuid null, the same as the two-argument
	 * form.
	 */
	public Id(IMFWElement element, IMFWPropertyDescriptor propertyDescriptor, IMFWElement secondaryElement) {
		this(element, propertyDescriptor);
		if (secondaryElement != null) {
			secondaryElementGuid = (String) secondaryElement.getGUID();
		}
	}

	/**
	 * A null element or descriptor leaves the matching field null; getGUID must return a String,
	 * or the cast throws ClassCastException.
	 */
	public Id(IMFWElement element, IMFWPropertyDescriptor propertyDescriptor) {
		if (element != null) {
			elementGuid = (String) element.getGUID();
		}
		if (propertyDescriptor != null) {
			propertyName = propertyDescriptor.getName();
		}
	}

	public void setAlternativeId(Id alternativeId) {
		this.alternativeId = alternativeId;
	}

	public Id getAlternativeId() {
		return alternativeId;
	}

	public String getElementGuid() {
		return elementGuid;
	}

	public String getSecondaryElementGuid() {
		return secondaryElementGuid;
	}

	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * The three fields are folded in a fixed order with a null field counting as 0; alternativeId
	 * plays no part.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((elementGuid == null) ? 0 : elementGuid.hashCode());
		result = PRIME * result + ((propertyName == null) ? 0 : propertyName.hashCode());
		result = PRIME * result + ((secondaryElementGuid == null) ? 0 : secondaryElementGuid.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Only this Id's alternative is tried; the alternative of obj is never looked at.
		return isEqual(obj) || (alternativeId != null && alternativeId.isEqual(obj));
	}

	private boolean isEqual(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Requires the exact same class, so an instance of a subclass never equals a plain Id.
		if (getClass() != obj.getClass()) return false;
		final Id other = (Id) obj;
		if (elementGuid == null) {
			if (other.elementGuid != null) return false;
		} else if (!elementGuid.equals(other.elementGuid)) return false;
		if (propertyName == null) {
			if (other.propertyName != null) return false;
		} else if (!propertyName.equals(other.propertyName)) return false;
		if (secondaryElementGuid == null) {
			if (other.secondaryElementGuid != null) return false;
		} else if (!secondaryElementGuid.equals(other.secondaryElementGuid)) return false;
		return true;
	}

	@Override
	public String toString() {
		// elementGuid must be non-null, since the StringBuffer constructor throws
		// NullPointerException on null; for "g1", "name", null the result is "g1:name::".
		StringBuffer id = new StringBuffer(elementGuid);
		id.append(delimiter);
		if (propertyName != null) {
			id.append(propertyName);
		}
		id.append(delimiter);
		if (secondaryElementGuid != null) {
			id.append(secondaryElementGuid);
		}
		id.append(delimiter);
		return id.toString();
	}

	/**
	 * With limit 4, "g1:name::" splits into "g1", "name", "", "", so missing parts come back as
	 * empty strings rather than null; fewer than three parts, or a null string, end as
	 * IllegalArgumentException.
	 */
	public static Id parseId(String id) {
		try {
			String[] strings = id.split(delimiter, 4);
			String elementGuid = strings[0];
			String propertyName = strings[1];
			String secondaryElementGuid = strings[2];
			return new Id(elementGuid, propertyName, secondaryElementGuid);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

}

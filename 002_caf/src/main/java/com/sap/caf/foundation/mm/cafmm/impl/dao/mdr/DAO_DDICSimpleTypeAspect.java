/*
 * Adds BuiltInType and DefaultDbDefault strings, a DefaultLanguageDependent flag, and
 * DefaultLength and FractionDigits integers to the simple type aspect, each kept as a string
 * attribute under its own key. Numeric and boolean getters parse that string and return 0 or false
 * when it is absent.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_SimpleTypeAspect;

public class DAO_DDICSimpleTypeAspect extends DAO_SimpleTypeAspect implements IDDICSimpleTypeAspectDAO {
	private static final long serialVersionUID = 1L;

	public DAO_DDICSimpleTypeAspect(IModel model) {
		super(model);
	}

	public String getBuiltInType() {
		return _getAttribute("BuiltInType");
	}

	public void setBuiltInType(String value) {
		_setAttribute("BuiltInType", value);
	}

	public String getDefaultDbDefault() {
		return _getAttribute("DefaultDbDefault");
	}

	public void setDefaultDbDefault(String value) {
		_setAttribute("DefaultDbDefault", value);
	}

	public boolean isDefaultLanguageDependent() {
		String value = _getAttribute("DefaultLanguageDependent");
		return value != null ? Boolean.parseBoolean(value) : false;
	}

	public void setDefaultLanguageDependent(boolean value) {
		_setAttribute("DefaultLanguageDependent", String.valueOf(value));
	}

	/**
	 * Both int getters parse with Integer.parseInt, so a stored "12" yields 12, an absent value
	 * yields 0, and non-numeric text throws NumberFormatException.
	 */
	public int getDefaultLength() {
		String value = _getAttribute("DefaultLength");
		return value != null ? Integer.parseInt(value) : 0;
	}

	public void setDefaultLength(int value) {
		_setAttribute("DefaultLength", String.valueOf(value));
	}

	public int getFractionDigits() {
		String value = _getAttribute("FractionDigits");
		return value != null ? Integer.parseInt(value) : 0;
	}

	public void setFractionDigits(int value) {
		_setAttribute("FractionDigits", String.valueOf(value));
	}
}

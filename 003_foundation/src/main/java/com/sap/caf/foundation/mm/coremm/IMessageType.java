package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.mfw.IMFWEnum;
import com.sap.caf.foundation.mm.coremm.impl.IMessageTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.MessageType;

/** 
 * Enumeration of the message types.
 */
public interface IMessageType extends IMFWEnum, IMessageTypeDAO {

	/**
	 * An instance of this enumeration item defines an error message.
	 */
	IMessageType ERROR = new MessageType("ERROR", "ERROR");
	/**
	 * An instance of this enumeration item defines an informative message.
	 */
	IMessageType INFORMATION = new MessageType("INFORMATION", "INFORMATION");
	/**
	 * An instance of this enumeration item defines a warning message.
	 */
	IMessageType WARNING = new MessageType("WARNING", "WARNING");

	/**
	 * Lists every message type item in declaration order. An item added above must also be added
	 * here, or code that walks this array to resolve or offer message types will not see it.
	 */
	public static final IMFWEnum[] ALL_ENUM_ITEMS = { ERROR, INFORMATION, WARNING
			};

	/**
	 * This overload is chosen only when the argument's static type is IMessageType. Through an
	 * Object reference the inherited equals(Object) is called instead.
	 */
	public boolean equals(IMessageType obj);

}

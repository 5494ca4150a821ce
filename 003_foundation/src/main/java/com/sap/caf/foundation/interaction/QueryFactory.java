/*
 * Builds IQuery objects for the user-interaction callback by pairing one IResponseType constant
 * with the caller's message and passing them to a Query constructor overload. The overloads form a
 * grid: each response kind (void info, warning and error; boolean; integer; string; choice;
 * multiple choice; and the boolean info, warning and error kinds) is combined with an optional
 * Status and an optional short message, and the choice kinds also take the list of choices.
 * Arguments reach Query in the order type, message, status, choices, short message.
 * UserInteractor.sendStatus picks a void variant by the severity of a Status and hands the query
 * to UserInteractor.getResponse, which raises an InteractionEvent.
 */
package com.sap.caf.foundation.interaction;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.interaction.impl.Query;

import java.util.List;

/**
 * Factory to create a query which can be used within an interaction to
 * call back a user interactor.
 */
public class QueryFactory {
	
	/**
	 * Message-only variants use the two-argument Query constructor; here the type is
	 * RESPONSE_TYPE_VOID_INFO, whose value is 0.
	 */
	public static final IQuery createVoidInfoQuery(String message) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_INFO, message);
	}

	/**
	 * VOID_WARNING is 7 while VOID_ERROR is 6, so the numeric order of the constants does not
	 * follow severity; code that reads the type back must test each constant rather than compare
	 * values.
	 */
	public static final IQuery createVoidWarningQuery(String message) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_WARNING, message);
	}

	public static final IQuery createVoidErrorQuery(String message) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_ERROR, message);
	}
	
	/**
	 * The generic boolean type is 1, separate from the Status-flavoured boolean types 8, 9 and 10
	 * created further down; ResponseFactory.createBooleanResponse(boolean) also tags its reply
	 * with 1.
	 */
	public static final IQuery createBooleanQuery(String message) {
		return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN, message);
	}

	public static final IQuery createIntegerQuery(String message) {
		return new Query(IResponseType.RESPONSE_TYPE_INT, message);
	}

	public static final IQuery createStringQuery(String message) {
		return new Query(IResponseType.RESPONSE_TYPE_STRING, message);
	}

	/**
	 * The choices list goes to Query as the same object the caller passed;
	 * IResponse.getResponseAsChoice is documented to return one of these original objects.
	 */
	public static final IQuery createChoiceQuery(String message, List choices) {
		return new Query(IResponseType.RESPONSE_TYPE_CHOICE, message, choices);
	}

	/**
	 * Type 5; the matching reply, from ResponseFactory.createMultipleChoiceResponse, holds a list
	 * drawn from these choices.
	 */
	public static final IQuery createMultipleChoiceQuery(String message, List choices) {
		return new Query(IResponseType.RESPONSE_TYPE_MULTIPLE_CHOICE, message, choices);
	}

	/**
	 * Because overloads taking (String, Status) and (String, String) share each name, a bare null
	 * second argument is ambiguous and will not compile; cast it to Status or String to pick one.
	 */
	public static final IQuery createVoidInfoQuery(String message, Status status) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_INFO, message, status);
	}

	public static final IQuery createVoidWarningQuery(String message, Status status) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_WARNING, message, status);
	}

	public static final IQuery createVoidErrorQuery(String message, Status status) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_ERROR, message, status);
	}
	
	public static final IQuery createBooleanQuery(String message, Status status) {
		return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN, message, status);
	}

	public static final IQuery createIntegerQuery(String message, Status status) {
		return new Query(IResponseType.RESPONSE_TYPE_INT, message, status);
	}

	public static final IQuery createStringQuery(String message, Status status) {
		return new Query(IResponseType.RESPONSE_TYPE_STRING, message, status);
	}

	public static final IQuery createChoiceQuery(String message, Status status, List choices) {
		return new Query(IResponseType.RESPONSE_TYPE_CHOICE, message, status, choices);
	}

	public static final IQuery createMultipleChoiceQuery(String message, Status status, List choices) {
		return new Query(IResponseType.RESPONSE_TYPE_MULTIPLE_CHOICE, message, status, choices);
	}

	/**
	 * The short message is the text IQuery.getShortMessage returns, described there as better
	 * suited to window titles than the full message.
	 */
	public static final IQuery createVoidInfoQuery(String message, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_INFO, message, shortMessage);
	}

	public static final IQuery createVoidWarningQuery(String message, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_WARNING, message, shortMessage);
	}

	public static final IQuery createVoidErrorQuery(String message, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_ERROR, message, shortMessage);
	}
	
	public static final IQuery createBooleanQuery(String message, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN, message, shortMessage);
	}

	public static final IQuery createIntegerQuery(String message, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_INT, message, shortMessage);
	}

	public static final IQuery createStringQuery(String message, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_STRING, message, shortMessage);
	}

	/**
	 * Choices come before the short message here; the Status forms further down insert the Status
	 * between message and choices, matching the Query constructor each one calls.
	 */
	public static final IQuery createChoiceQuery(String message, List choices, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_CHOICE, message, choices, shortMessage);
	}

	public static final IQuery createMultipleChoiceQuery(String message, List choices, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_MULTIPLE_CHOICE, message, choices, shortMessage);
	}

	/**
	 * UserInteractor.sendStatus calls this overload and its warning and error siblings with the
	 * short messages "Information", "Warning" and "Error".
	 */
	public static final IQuery createVoidInfoQuery(String message, Status status, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_INFO, message, status, shortMessage);
	}

	public static final IQuery createVoidWarningQuery(String message, Status status, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_WARNING, message, status, shortMessage);
	}

	public static final IQuery createVoidErrorQuery(String message, Status status, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_VOID_ERROR, message, status, shortMessage);
	}
	
	public static final IQuery createBooleanQuery(String message, Status status, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN, message, status, shortMessage);
	}

	public static final IQuery createIntegerQuery(String message, Status status, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_INT, message, status, shortMessage);
	}

	public static final IQuery createStringQuery(String message, Status status, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_STRING, message, status, shortMessage);
	}

	/**
	 * The fullest form, passing all five values in the constructor's order.
	 */
	public static final IQuery createChoiceQuery(String message, Status status, List choices, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_CHOICE, message, status, choices, shortMessage);
	}

	public static final IQuery createMultipleChoiceQuery(String message, Status status, List choices, String shortMessage) {
		return new Query(IResponseType.RESPONSE_TYPE_MULTIPLE_CHOICE, message, status, choices, shortMessage);
	}

    /**
     * Boolean queries with a severity use types 8 (warning), 9 (error) and 10 (information); no
     * choice-list variants exist for them. ResponseFactory.createBooleanResponse(boolean, int)
     * lets a reply carry the same type.
     */
    public static final IQuery createBooleanWarningQuery(String message) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_WARNING, message);
    }

    public static final IQuery createBooleanErrorQuery(String message) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_ERROR, message);
    }

    public static final IQuery createBooleanInformationQuery(String message) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_INFO, message);
    }

    public static final IQuery createBooleanWarningQuery(String message, String shortMessage) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_WARNING, message, shortMessage);
    }

    public static final IQuery createBooleanErrorQuery(String message, String shortMessage) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_ERROR, message, shortMessage);
    }

    public static final IQuery createBooleanInformationQuery(String message, String shortMessage) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_INFO, message, shortMessage);
    }
	
    /**
     * Status variants of the severity booleans, parallel to the void Status variants above.
     */
    public static final IQuery createBooleanWarningQuery(String message, Status status) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_WARNING, message, status);
    }

    public static final IQuery createBooleanErrorQuery(String message, Status status) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_ERROR, message, status);
    }

    public static final IQuery createBooleanInformationQuery(String message, Status status) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_INFO, message, status);
    }
	
    /**
     * Combines Status and short message for the severity booleans, as the void forms at 720 to 728
     * do for void queries.
     */
    public static final IQuery createBooleanWarningQuery(String message, Status status, String shortMessage) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_WARNING, message, status, shortMessage);
    }

    public static final IQuery createBooleanErrorQuery(String message, Status status, String shortMessage) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_ERROR, message, status, shortMessage);
    }

    public static final IQuery createBooleanInformationQuery(String message, Status status, String shortMessage) {
        return new Query(IResponseType.RESPONSE_TYPE_BOOLEAN_INFO, message, status, shortMessage);
    }
    
}

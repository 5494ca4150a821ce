package com.sap.caf.foundation.common.utils;

public interface IMultiWordSearch {

	/**
	  * <p>Search position of first word which entrance into the text parameter.
	  * When it find a word (only one), it return an object contain the  position of the word and the word itself.
   	  * Otherwize, it return null.</p>
	  */
     SearchResult findFirstWordInto(String text);
	  /**
	   * nPos and word are public and mutable; no check is made on them.
	   */
	  public class SearchResult{
		  public int nPos;
		  public String word;
		  public SearchResult(int nPos, String word){
			  this.nPos = nPos;
			  this.word = word;
		  }
	  }
}

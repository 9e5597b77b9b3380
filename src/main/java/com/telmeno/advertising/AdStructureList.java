package com.telmeno.advertising;

import java.util.ArrayList;

//Generic class for holding AD data array
@SuppressWarnings("serial")
public class AdStructureList extends ArrayList<AdStructure>{
	
	public AdStructureList() {
		super();
	}
	
}

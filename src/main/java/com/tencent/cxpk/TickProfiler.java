/*
 * Times named sections of work by wall-clock milliseconds and writes the results to the Android
 * log. The static StartTick, Tick and EndTick methods forward to one lazily created instance,
 * which keeps a PrifileItem per tag in a Hashtable. Start records the start time and replaces any
 * earlier run under the same tag. Each Split records the time since the previous split, and End
 * logs the total and every split before dropping the tag. Split or End on a tag that is not
 * running does nothing.
 */
package com.tencent.cxpk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class TickProfiler {
	public static void StartTick(String tag)
	{
		TickProfiler.getInstance().Start(tag);
	}
	
	public static void Tick(String tag,String fun)
	{
		TickProfiler.getInstance().Split(tag, fun);
	}
	
	public static void EndTick(String tag)
	{
		TickProfiler.getInstance().End(tag);
	}
	
	private static class TickItem
	{
		public String Tag;
		public long UseTime;
		public TickItem(String tag,long useTime)
		{
			Tag = tag;
			UseTime = useTime;
		}
	}
	
	private static class PrifileItem
	{
		public String Tag;
		public long StartTime;
		public long LastTime;
		public List<TickItem> TickList =  new ArrayList<>();
		
		public PrifileItem(String tag)
		{
			Tag = tag;
			StartTime = GetNowTime();
			LastTime = StartTime;
		}
		
		public void AddTick(String fun)
		{
			long nowTime = GetNowTime();
			// Measured from the previous split, or from the start for the first one: a start at
			// 1000 with splits at 1030 and 1100 records 30 and 70.
			long useTime = nowTime - LastTime;
			
			TickList.add(new TickItem(fun,useTime));
			
			LastTime = nowTime;
		}
		
		public void EndTick()
		{
			long nowTime = GetNowTime();
			// Measured from the start rather than the last split, so an End at 1150 in the example
			// above logs 150.
			long useTime = nowTime - StartTime;

			StringBuilder sb = new StringBuilder();
			sb.append(" ================== \n");
			sb.append("Tag:"+Tag+"  UseTime:"+useTime+"\n");

			for(TickItem tickItem :TickList)
			{
				sb.append("\t"+tickItem.Tag +" UseTime:"+tickItem.UseTime+"\n");
			}

			sb.append(" ================== \n");
			
			Log.i(Tag,sb.toString());
		}
		
	    private long GetNowTime()
	    {
	    	Date date = new Date();
			return date.getTime();
	    }
		
		
	}
	
	private static TickProfiler instance = null;
	
	public static TickProfiler getInstance()
	{
		if(instance == null)
		{
			instance = new TickProfiler();
		}
		return instance;
	}
	
	private Hashtable<String,PrifileItem> profilers = new Hashtable<String, PrifileItem>();
	
	public void Start(String tag)
	{
		PrifileItem item = new PrifileItem(tag);
		profilers.put(tag, item);
	}
	
	public void Split(String tag,String fun)
	{
		PrifileItem item = profilers.get(tag);
		if(item != null)
		{
			item.AddTick(fun);
		}
	}
	
	public void End(String tag)
	{
		PrifileItem item = profilers.get(tag);
		if(item!= null)
		{
			item.EndTick();
			profilers.remove(tag);
		}
	}
	

}

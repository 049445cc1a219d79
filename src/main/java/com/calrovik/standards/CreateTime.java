package com.calrovik.standards;

public class CreateTime {
	
// hour , min , sec and hundredths of a second
	
	private static String init = "00";//initial string to define the convention of the output time format

	// hours are shown only when non-zero, otherwise the hundredths of a second are shown last;
	// each part is padded with init and cut to its last two characters
	public String create_time(int hour, int min, int sec, int msec) {
		String  time_text;

		// Hours are shown only when non-zero; otherwise hundredths of a second take the last slot.
		// For example, 0 h, 5 min, 7 s, 3 hundredths gives "05:07:03", and 1 h, 2 min, 9 s gives
		// "01:02:09".
		if (hour > 0)
			time_text = (init + Integer.toString(hour)).substring(
					init.length() + Integer.toString(hour).length() - 2)
					+ ":"
					+ (init + Integer.toString(min)).substring(
							init.length() + Integer.toString(min).length() - 2)
					+ ":"
					+ (init + Integer.toString(sec)).substring(
							init.length() + Integer.toString(sec).length() - 2);
		else
			time_text = (init + Integer.toString(min)).substring(
					init.length() + Integer.toString(min).length() - 2)
					+ ":"
					+ (init + Integer.toString(sec)).substring(
							init.length() + Integer.toString(sec).length() - 2)
					+ ":"
					+ (init + Integer.toString(msec)).substring(
							init.length() + Integer.toString(msec).length() - 2);
		return time_text;
	}

}

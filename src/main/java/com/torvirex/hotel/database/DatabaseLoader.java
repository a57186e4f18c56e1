/*
 * Installs the bundled database by copying the raw resource znedb over the app's own database file
 * and then opening it. open copies only when asked to reload or when the file is missing. close
 * closes only the handle this loader opened.
 */
package com.torvirex.hotel.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.torlavik.p00070.R;
import com.torvirex.hotel.validate.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 数据操作帮助类
 * 
 */
public class DatabaseLoader {

	private Context context;
	private final String dbName = "znedb";
	SQLiteDatabase database = null;
	private String packageName = "";
	private String databaseDir = "";

	public DatabaseLoader(Context context){
		this.context = context;
		
		packageName = AppInfo.getPackageName(context);
		
		// The app's own database directory, where DatabaseHelper opens "znedb".
		databaseDir = context.getDatabasePath(dbName).getParent();
	}

	/**
	 * 初始化数据库
	 * 
	 * @param reload true:重新复制资源中的数据库文件
	 * @return 复制后打开的数据库，未复制时为已有的引用
	 */
	public SQLiteDatabase open(boolean reload) {
		try {
			//原则上数据库放在/data/data/[packageName]/databases/[数据库名]
			String localDbFile = databaseDir+"/"+dbName;  
			File dir = new File(databaseDir);  
			if (!dir.exists()) {  
				// mkdir creates only the last directory, so its parent must already exist.
				dir.mkdir();  
			}
			
			File file = new File(localDbFile);
			//数据库文件不存在，复制资源文件中的数据库到本地
			if(reload || (!(file.exists()))){
				//读取原始数据文件  
				InputStream is = this.context.getResources().openRawResource(R.raw.znedb);  
				//写入到本地数据库目录中
				FileOutputStream fos = new FileOutputStream(localDbFile);
				// The file is copied in 7168-byte chunks until read returns no more bytes.
				byte[] buffer = new byte[7168];  

				int count = 0;  
				while ((count = is.read(buffer)) > 0) {  
					fos.write(buffer, 0, count);  
				}  
				fos.close();  
				is.close();
				
				database = SQLiteDatabase.openOrCreateDatabase(localDbFile, null);   
			}
		} catch (Exception e) { 
			e.printStackTrace(); 
		}

		// When no copy is made, this returns the handle from an earlier open on this loader, or
		// null. After a failed copy the error is printed and the same value is returned.
		return database;
	}
	
	/**
	 * 关闭数据库
	 */
	public void close() {
		if (null != database && database.isOpen()) {
			database.close();
		}
	}
	
}

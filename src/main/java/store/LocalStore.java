package store;

import android.app.Application;

import com.cloud.raapidrecharge.CloudDatabase;
import com.cloud.raapidrecharge.UserDao;
import com.cloud.raapidrecharge.DatabaseLoadTask;
import com.cloud.raapidrecharge.PinCredentials;
import com.cloud.raapidrecharge.TaskHost;

import java.util.concurrent.ExecutionException;

/**
 * The repository of one table of the app's CloudDatabase; the id picks the table and so the dao:
 * 0 circle_table, 1 imagegallerylist_table, 2 menulist_table, 3 paymentrequestuserlist_table,
 * 4 paymentuserlist_table, 5 product_table, 6 user_table, 29 cloudappsetting_table.
 */
public class LocalStore {
    public final TaskHost dao;

    public LocalStore(Application application, int id) {
        String table;
        switch (id) {
            case 0:
                table = "circle_table";
                break;
            case 1:
                table = "imagegallerylist_table";
                break;
            case 2:
                table = "menulist_table";
                break;
            case 3:
                table = "paymentrequestuserlist_table";
                break;
            case 4:
                table = "paymentuserlist_table";
                break;
            case 5:
                table = "product_table";
                break;
            case 6:
                table = "user_table";
                break;
            case 29:
                table = "cloudappsetting_table";
                break;
            default:
                throw new IllegalArgumentException("No table for id " + id);
        }
        this.dao = CloudDatabase.getInstance(application).dao(table);
    }

    /**
     * The stored user (the user_table row), or null when none is stored. Blocks until the read
     * ends.
     */
    public PinCredentials getCredentials() throws InterruptedException, ExecutionException {
        return (PinCredentials) new DatabaseLoadTask(this, (UserDao) dao).execute(new Void[0]).get();
    }
}

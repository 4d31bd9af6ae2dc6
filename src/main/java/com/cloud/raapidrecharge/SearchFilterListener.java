/*
 * Routes SearchView text to the list filter of whichever screen owns it. screenIndex picks the
 * activity class to cast to and the adapter field to filter: 0 to 8 each name a specific screen
 * class, and any other value means UserListActivity. On submit, the search view only loses focus.
 */
package com.cloud.raapidrecharge;

import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;

public final class SearchFilterListener implements SearchView.OnQueryTextListener {
   /**
    * Must match the real class of activity, or the cast in onQueryTextChange throws
    * ClassCastException on the first keystroke.
    */
   public final int screenIndex;
   public final AppCompatActivity activity;
   public final SearchView searchView;

   public SearchFilterListener(AppCompatActivity activity, SearchView searchView, int screenIndex) {
      this.screenIndex = screenIndex;
      this.activity = activity;
      this.searchView = searchView;
   }

   @Override
   public final boolean onQueryTextChange(String query) {
      switch (this.screenIndex) {
         case 0:
            ((CompliantReportActivity)this.activity).reportAdapter.getFilter().filter(query);
            // Returning false leaves any default handling of the change to the SearchView.
            return false;
         case 1:
            ((DayReportActivity)this.activity).reportAdapter.getFilter().filter(query);
            return false;
         case 2:
            ((NotificationReportActivity)this.activity).adapter.getFilter().filter(query);
            return false;
         case 3:
            ((PaymentReportActivity)this.activity).reportAdapter.getFilter().filter(query);
            return false;
         case 4:
            ((PaymentRequestReportActivity)this.activity).reportAdapter.getFilter().filter(query);
            return false;
         case 5:
            ((RechargeReportActivity)this.activity).adapter.getFilter().filter(query);
            return false;
         case 6:
            ((SalesOrderReportActivity)this.activity).reportAdapter.getFilter().filter(query);
            return false;
         case 7:
            ((ToUserListActivity)this.activity).userAdapter.getFilter().filter(query);
            return false;
         case 8:
            ((TransactionReportActivity)this.activity).reportAdapter.getFilter().filter(query);
            return false;
         default:
            ((UserListActivity)this.activity).userAdapter.getFilter().filter(query);
            return false;
      }
   }

   @Override
   public final boolean onQueryTextSubmit(String query) {
      switch (this.screenIndex) {
         case 0:
            this.searchView.clearFocus();
            return false;
         case 1:
            this.searchView.clearFocus();
            return false;
         case 2:
            this.searchView.clearFocus();
            return false;
         case 3:
            this.searchView.clearFocus();
            return false;
         case 4:
            this.searchView.clearFocus();
            return false;
         case 5:
            this.searchView.clearFocus();
            return false;
         case 6:
            this.searchView.clearFocus();
            return false;
         case 7:
            this.searchView.clearFocus();
            return false;
         case 8:
            this.searchView.clearFocus();
            return false;
         default:
            this.searchView.clearFocus();
            return false;
      }
   }
}

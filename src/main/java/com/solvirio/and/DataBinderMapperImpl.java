/*
 * Maps Android layout resource ids to binding classes for the 24 layouts listed here, and answers
 * the reverse and name lookups that a DataBinderMapper must provide. A layout id is first turned
 * into a small local number from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder
 * switches on that number. The root view's tag must then name the same layout before the matching
 * binding is built. InnerLayoutIdLookup holds the same tags in the opposite direction for
 * getLayoutId, and InnerBrLookup turns binding-variable ids into names. All tables are static,
 * filled once in static initializers and afterwards only read.
 */
package com.solvirio.and;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvirio.and.databinding.ActivityBusinessCourseDetailsBindingImpl;
import com.solvirio.and.databinding.ActivityCourseDetailsPlayerBindingImpl;
import com.solvirio.and.databinding.AdvisorySquareItemBindingImpl;
import com.solvirio.and.databinding.FragmentActivitiesDetailsBindingImpl;
import com.solvirio.and.databinding.FragmentAdvisoryRecordBindingImpl;
import com.solvirio.and.databinding.FragmentAnswerAdvisoryBindingImpl;
import com.solvirio.and.databinding.FragmentAnswerAdvisoryListBindingImpl;
import com.solvirio.and.databinding.FragmentAskExpertBindingImpl;
import com.solvirio.and.databinding.FragmentBusinessAdvisoryBindingImpl;
import com.solvirio.and.databinding.FragmentBusinessCourseBindingImpl;
import com.solvirio.and.databinding.FragmentBusinessCourseIntroductionBindingImpl;
import com.solvirio.and.databinding.FragmentBusinessMyAdvisoryBindingImpl;
import com.solvirio.and.databinding.FragmentBusinessSchoolHomeBindingImpl;
import com.solvirio.and.databinding.FragmentCourseIntroductionBindingImpl;
import com.solvirio.and.databinding.FragmentCourseRecordBindingImpl;
import com.solvirio.and.databinding.FragmentEditQuestionContentBindingImpl;
import com.solvirio.and.databinding.FragmentExpertWorktableBindingImpl;
import com.solvirio.and.databinding.FragmentExpertsIntroductionBindingImpl;
import com.solvirio.and.databinding.FragmentLatestNewsBindingImpl;
import com.solvirio.and.databinding.FragmentPersonalInformationBindingImpl;
import com.solvirio.and.databinding.FragmentRegistrationActivitiesBindingImpl;
import com.solvirio.and.databinding.FragmentWriteRegistrationInfoBindingImpl;
import com.solvirio.and.databinding.LatestNewsItemBindingImpl;
import com.solvirio.and.databinding.RegistrationActivitiesItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean an unknown layout. Each number must be unique and must have its own case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSCOURSEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILSPLAYER = 2;

  private static final int LAYOUT_ADVISORYSQUAREITEM = 3;

  private static final int LAYOUT_FRAGMENTACTIVITIESDETAILS = 4;

  private static final int LAYOUT_FRAGMENTADVISORYRECORD = 5;

  private static final int LAYOUT_FRAGMENTANSWERADVISORY = 6;

  private static final int LAYOUT_FRAGMENTANSWERADVISORYLIST = 7;

  private static final int LAYOUT_FRAGMENTASKEXPERT = 8;

  private static final int LAYOUT_FRAGMENTBUSINESSADVISORY = 9;

  private static final int LAYOUT_FRAGMENTBUSINESSCOURSE = 10;

  private static final int LAYOUT_FRAGMENTBUSINESSCOURSEINTRODUCTION = 11;

  private static final int LAYOUT_FRAGMENTBUSINESSMYADVISORY = 12;

  private static final int LAYOUT_FRAGMENTBUSINESSSCHOOLHOME = 13;

  private static final int LAYOUT_FRAGMENTCOURSEINTRODUCTION = 14;

  private static final int LAYOUT_FRAGMENTCOURSERECORD = 15;

  private static final int LAYOUT_FRAGMENTEDITQUESTIONCONTENT = 16;

  private static final int LAYOUT_FRAGMENTEXPERTWORKTABLE = 17;

  private static final int LAYOUT_FRAGMENTEXPERTSINTRODUCTION = 18;

  private static final int LAYOUT_FRAGMENTLATESTNEWS = 19;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 20;

  private static final int LAYOUT_FRAGMENTREGISTRATIONACTIVITIES = 21;

  private static final int LAYOUT_FRAGMENTWRITEREGISTRATIONINFO = 22;

  private static final int LAYOUT_LATESTNEWSITEM = 23;

  private static final int LAYOUT_REGISTRATIONACTIVITIESITEM = 24;

  /**
   * Translates R.layout ids into the local numbers above and is sized for its 24 entries. A layout
   * needs four things to work here: a constant, an entry in this table, a case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup. If any one is missing, the chain breaks at that step:
   * an unknown id returns null, and a missing case also falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once at class load, before any lookup can read the table; the table is private and
    // nothing else writes to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_course_details, LAYOUT_ACTIVITYBUSINESSCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details_player, LAYOUT_ACTIVITYCOURSEDETAILSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advisory_square_item, LAYOUT_ADVISORYSQUAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities_details, LAYOUT_FRAGMENTACTIVITIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advisory_record, LAYOUT_FRAGMENTADVISORYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_advisory, LAYOUT_FRAGMENTANSWERADVISORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_advisory_list, LAYOUT_FRAGMENTANSWERADVISORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_expert, LAYOUT_FRAGMENTASKEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_advisory, LAYOUT_FRAGMENTBUSINESSADVISORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_course, LAYOUT_FRAGMENTBUSINESSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_course_introduction, LAYOUT_FRAGMENTBUSINESSCOURSEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_my_advisory, LAYOUT_FRAGMENTBUSINESSMYADVISORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_school_home, LAYOUT_FRAGMENTBUSINESSSCHOOLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_introduction, LAYOUT_FRAGMENTCOURSEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_record, LAYOUT_FRAGMENTCOURSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_question_content, LAYOUT_FRAGMENTEDITQUESTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expert_worktable, LAYOUT_FRAGMENTEXPERTWORKTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_experts_introduction, LAYOUT_FRAGMENTEXPERTSINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest_news, LAYOUT_FRAGMENTLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_activities, LAYOUT_FRAGMENTREGISTRATIONACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_registration_info, LAYOUT_FRAGMENTWRITEREGISTRATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_news_item, LAYOUT_LATESTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_activities_item, LAYOUT_REGISTRATIONACTIVITIESITEM);
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: translate the id,
   * require a tag on the view, then check that the tag names the same layout. For example,
   * R.layout.fragment_latest_news maps to 19, and a view tagged "layout/fragment_latest_news_0"
   * yields a FragmentLatestNewsBindingImpl. The same layout with any other tag throws
   * IllegalArgumentException, and the message shows the tag that was received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this mapper's layouts. Control then skips the tag check
    // entirely and reaches the final return null, so an unknown layout never throws, even on an
    // untagged view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before the switch, with the same
      // message whatever layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a constant string with the tag as the argument, so a tag that is
      // not a String, or that differs in any character, is rejected.
      switch(localizedLayoutId) {
        // The cases differ only in the layout name. Each one builds a new binding instance on
        // every call, and nothing is cached between calls.
        case  LAYOUT_ACTIVITYBUSINESSCOURSEDETAILS: {
          if ("layout/activity_business_course_details_0".equals(tag)) {
            return new ActivityBusinessCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILSPLAYER: {
          if ("layout/activity_course_details_player_0".equals(tag)) {
            return new ActivityCourseDetailsPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_details_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVISORYSQUAREITEM: {
          if ("layout/advisory_square_item_0".equals(tag)) {
            return new AdvisorySquareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advisory_square_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITIESDETAILS: {
          if ("layout/fragment_activities_details_0".equals(tag)) {
            return new FragmentActivitiesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVISORYRECORD: {
          if ("layout/fragment_advisory_record_0".equals(tag)) {
            return new FragmentAdvisoryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advisory_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERADVISORY: {
          if ("layout/fragment_answer_advisory_0".equals(tag)) {
            return new FragmentAnswerAdvisoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_advisory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERADVISORYLIST: {
          if ("layout/fragment_answer_advisory_list_0".equals(tag)) {
            return new FragmentAnswerAdvisoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_advisory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASKEXPERT: {
          if ("layout/fragment_ask_expert_0".equals(tag)) {
            return new FragmentAskExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSADVISORY: {
          if ("layout/fragment_business_advisory_0".equals(tag)) {
            return new FragmentBusinessAdvisoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_advisory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSCOURSE: {
          if ("layout/fragment_business_course_0".equals(tag)) {
            return new FragmentBusinessCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSCOURSEINTRODUCTION: {
          if ("layout/fragment_business_course_introduction_0".equals(tag)) {
            return new FragmentBusinessCourseIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_course_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSMYADVISORY: {
          if ("layout/fragment_business_my_advisory_0".equals(tag)) {
            return new FragmentBusinessMyAdvisoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_my_advisory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSSCHOOLHOME: {
          if ("layout/fragment_business_school_home_0".equals(tag)) {
            return new FragmentBusinessSchoolHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_school_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEINTRODUCTION: {
          if ("layout/fragment_course_introduction_0".equals(tag)) {
            return new FragmentCourseIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSERECORD: {
          if ("layout/fragment_course_record_0".equals(tag)) {
            return new FragmentCourseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITQUESTIONCONTENT: {
          if ("layout/fragment_edit_question_content_0".equals(tag)) {
            return new FragmentEditQuestionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_question_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTWORKTABLE: {
          if ("layout/fragment_expert_worktable_0".equals(tag)) {
            return new FragmentExpertWorktableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_worktable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTSINTRODUCTION: {
          if ("layout/fragment_experts_introduction_0".equals(tag)) {
            return new FragmentExpertsIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_experts_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLATESTNEWS: {
          if ("layout/fragment_latest_news_0".equals(tag)) {
            return new FragmentLatestNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONACTIVITIES: {
          if ("layout/fragment_registration_activities_0".equals(tag)) {
            return new FragmentRegistrationActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRITEREGISTRATIONINFO: {
          if ("layout/fragment_write_registration_info_0".equals(tag)) {
            return new FragmentWriteRegistrationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_write_registration_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LATESTNEWSITEM: {
          if ("layout/latest_news_item_0".equals(tag)) {
            return new LatestNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for latest_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONACTIVITIESITEM: {
          if ("layout/registration_activities_item_0".equals(tag)) {
            return new RegistrationActivitiesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_activities_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so this variant never throws on such
    // input, even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must carry a tag; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every layout in this mapper, the call therefore ends in null
      // once the tag check passes, while a known layout with an untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: a tag such as "layout/latest_news_item_0" gives
   * R.layout.latest_news_item. Null and unknown tags both give 0, the value that stands for no
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing key yields a null Integer, which the ternary turns into 0; unboxing it directly
    // would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a local id; for example, 11 gives "vm" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 11 comes back as null
    // rather than failing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts this one does not handle. A new list and a new
   * mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The baseAdapters mapper is the only entry, so the returned list always holds exactly one
    // element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name pairs read only by convertBrIdToString. Because it is a separate nested
   * class, Java builds its table on the first read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is "_all", and the remaining eleven names run in alphabetical order from 1 to 11. A
      // new name inserted in the middle would shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "advisoryStatus");
      sKeys.put(3, "consult");
      sKeys.put(4, "course");
      sKeys.put(5, "courseVO");
      sKeys.put(6, "news");
      sKeys.put(7, "show");
      sKeys.put(8, "status");
      sKeys.put(9, "userImage");
      sKeys.put(10, "userPhone");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. As a nested class, it is initialized on the
   * first call that reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must match, character for character, the string that getDataBinder compares the
      // view tag against for the same layout, including the trailing "_0". Otherwise getLayoutId
      // and getDataBinder disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_business_course_details_0", com.solvirio.and.R.layout.activity_business_course_details);
      sKeys.put("layout/activity_course_details_player_0", com.solvirio.and.R.layout.activity_course_details_player);
      sKeys.put("layout/advisory_square_item_0", com.solvirio.and.R.layout.advisory_square_item);
      sKeys.put("layout/fragment_activities_details_0", com.solvirio.and.R.layout.fragment_activities_details);
      sKeys.put("layout/fragment_advisory_record_0", com.solvirio.and.R.layout.fragment_advisory_record);
      sKeys.put("layout/fragment_answer_advisory_0", com.solvirio.and.R.layout.fragment_answer_advisory);
      sKeys.put("layout/fragment_answer_advisory_list_0", com.solvirio.and.R.layout.fragment_answer_advisory_list);
      sKeys.put("layout/fragment_ask_expert_0", com.solvirio.and.R.layout.fragment_ask_expert);
      sKeys.put("layout/fragment_business_advisory_0", com.solvirio.and.R.layout.fragment_business_advisory);
      sKeys.put("layout/fragment_business_course_0", com.solvirio.and.R.layout.fragment_business_course);
      sKeys.put("layout/fragment_business_course_introduction_0", com.solvirio.and.R.layout.fragment_business_course_introduction);
      sKeys.put("layout/fragment_business_my_advisory_0", com.solvirio.and.R.layout.fragment_business_my_advisory);
      sKeys.put("layout/fragment_business_school_home_0", com.solvirio.and.R.layout.fragment_business_school_home);
      sKeys.put("layout/fragment_course_introduction_0", com.solvirio.and.R.layout.fragment_course_introduction);
      sKeys.put("layout/fragment_course_record_0", com.solvirio.and.R.layout.fragment_course_record);
      sKeys.put("layout/fragment_edit_question_content_0", com.solvirio.and.R.layout.fragment_edit_question_content);
      sKeys.put("layout/fragment_expert_worktable_0", com.solvirio.and.R.layout.fragment_expert_worktable);
      sKeys.put("layout/fragment_experts_introduction_0", com.solvirio.and.R.layout.fragment_experts_introduction);
      sKeys.put("layout/fragment_latest_news_0", com.solvirio.and.R.layout.fragment_latest_news);
      sKeys.put("layout/fragment_personal_information_0", com.solvirio.and.R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_registration_activities_0", com.solvirio.and.R.layout.fragment_registration_activities);
      sKeys.put("layout/fragment_write_registration_info_0", com.solvirio.and.R.layout.fragment_write_registration_info);
      sKeys.put("layout/latest_news_item_0", com.solvirio.and.R.layout.latest_news_item);
      sKeys.put("layout/registration_activities_item_0", com.solvirio.and.R.layout.registration_activities_item);
    }
  }
}

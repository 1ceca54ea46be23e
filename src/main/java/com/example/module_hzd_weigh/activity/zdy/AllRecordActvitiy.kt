package com.example.module_hzd_weigh.activity.zdy

/** All weighing records: the result page with no name to match. */
class AllRecordActvitiy : SelectResultPageActivity()
